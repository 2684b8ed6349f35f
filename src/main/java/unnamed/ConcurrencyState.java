/*
 * Holds an atomic flag and an atomic counter for each instance, plus one StateCallbacks built with
 * the byte 2 and shared by all instances.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConcurrencyState {
    public static final StateCallbacks CALLBACKS = new StateCallbacks((byte) 2);
    public final AtomicBoolean flag = new AtomicBoolean();
    public final AtomicInteger counter = new AtomicInteger();
}
