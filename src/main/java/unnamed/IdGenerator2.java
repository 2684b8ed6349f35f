/*
 * Holds a random UUID made once per class load and an atomic counter starting at zero.
 */
package unnamed;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public abstract class IdGenerator2 {
    public static final String uuid;

    public static final AtomicLong sequence = new AtomicLong(0L);

    static {
        String randomUUID = UUID.randomUUID().toString();
        randomUUID.getClass();
        uuid = randomUUID;
    }
}
