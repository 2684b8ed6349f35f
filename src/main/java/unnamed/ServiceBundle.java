/*
 * Groups five service objects taken from a CopyEventDetector into typed final fields.
 */
package unnamed;

public final class ServiceBundle {
    public final ServiceConfig config;
    public final ServiceStore store;
    public final ServiceChannel primary;
    public final ServiceChannel secondary;
    public final ServiceCache cache;

    /**
     * The source fields are cast one by one, and their names do not line up with the target names;
     * a field of another type throws ClassCastException.
     */
    public ServiceBundle(CopyEventDetector a) {
        this.config = (ServiceConfig) a.primary;
        this.store = (ServiceStore) a.secondary;
        this.primary = (ServiceChannel) a.store;
        this.secondary = (ServiceChannel) a.extra;
        this.cache = (ServiceCache) a.job;
    }
}
