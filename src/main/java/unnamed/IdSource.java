/*
 * Keeps process-wide shared state: an atomic counter starting at 0, a volatile generator field
 * starting as null, and a lock object.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdSource {
    public static final AtomicInteger NEXT_ID = new AtomicInteger();
    public static volatile IdGenerator idGenerator;
    public static final Object LOCK = new Object();
}
