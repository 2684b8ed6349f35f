package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * An int counter updated atomically (as atomicfu's AtomicInt): countUpdater increments or swaps
 * its value without a lock, so factories that share one counter never hand out a number twice.
 */
public final class RefCounted {
    public static final AtomicIntegerFieldUpdater countUpdater = AtomicIntegerFieldUpdater.newUpdater(RefCounted.class, "value");

    public volatile int value;

    public RefCounted(int value) {
        this.value = value;
    }
}
