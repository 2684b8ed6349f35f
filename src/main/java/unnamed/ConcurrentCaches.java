/*
 * Two static ConcurrentHashMaps shared process-wide and usable from several threads without
 * external locking.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ConcurrentCaches {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
    public static final ConcurrentHashMap lookupCache = new ConcurrentHashMap();
}
