/*
 * Holds an insertion-ordered entry map with a lock object for guarding it, a volatile version
 * starting at -1, and a loader constructed with this cache.
 */
package unnamed;

public final class DataCache {
    public final java.util.LinkedHashMap entries;
    public final java.lang.Object lock;
    public final UnifiedDataLoader loader;
    public volatile int version;

    public DataCache(final android.content.Context context) {
        super();
        this.lock = new java.lang.Object();
        this.entries = new java.util.LinkedHashMap();
        this.version = -1;
        this.loader = new UnifiedDataLoader(context, this);
    }

}
