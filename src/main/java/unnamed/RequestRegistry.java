/*
 * Process-wide shared state: a concurrent map for requests and an atomic counter that starts at 1.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public abstract class RequestRegistry {
    public static final ConcurrentHashMap requests = new ConcurrentHashMap();
    public static final AtomicLong nextId = new AtomicLong(1L);
}
