/*
 * Wraps a HashMap of entries that is filled at construction.
 */
package unnamed;

import java.util.HashMap;
import java.util.Set;

public final class ServiceRegistry {
    public static final BufferFetcherFactory DEFAULT_INSTANCE = new BufferFetcherFactory((byte) 1);
    public final HashMap entries;

    /**
     * Every byte value builds the same empty HashMap, so b has no effect on the contents.
     */
    public ServiceRegistry(byte b) {
        HashMap hashMap;
        switch (b) {
            case 2:
                hashMap = new HashMap();
                break;
            case 3:
                hashMap = new HashMap();
                break;
            case 4:
                hashMap = new HashMap();
                break;
            default:
                hashMap = new HashMap();
                break;
        }
        this.entries = hashMap;
    }

    /**
     * Every handler is put under the single key ServiceKey.class, so each put replaces the last
     * one. A non-empty set therefore leaves one entry holding the last handler in iteration order,
     * an empty set leaves the map empty, and a null element throws NullPointerException.
     */
    public ServiceRegistry(Set set) {
        this.entries = new HashMap();
        for (SourceHolder2 sourceHolder2 : (Set<SourceHolder2>) set) {
            sourceHolder2.getClass();
            this.entries.put(ServiceKey.class, sourceHolder2.handler);
        }
    }
}
