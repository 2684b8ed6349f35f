package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class ValueCounter {

    public static final AtomicLongFieldUpdater<ValueCounter> valueUpdater;
    /**
     * The raw field offset is kept beside the updater, so both give access to the same field a.
     */
    public static final long valueOffset;

    // Named "a" because the updater and the offset look it up by that name.
    public volatile long a;

    static {
        AtomicLongFieldUpdater<ValueCounter> updater;
        updater = AtomicLongFieldUpdater.newUpdater(ValueCounter.class, "a");
        valueUpdater = updater;

        try {
            valueOffset = UnsafeHolder.UNSAFE.objectFieldOffset(ValueCounter.class.getDeclaredField("a"));
        } catch (Throwable throwable) {
            // A failed field lookup is rethrown unchanged, which makes class initialization fail.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final String toString() {
        return String.valueOf(this.a);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
