/*
 * A lock-free one-shot flag kept in the volatile int a: tryAcquire atomically moves it from 0 to 1
 * through an Unsafe compare-and-swap, and isSet and toString read it as nonzero.
 */
package unnamed;

public final class AtomicFlag {
    public static final long STATE_OFFSET;

    public volatile int a;

    public final String toString() {
        return String.valueOf(this.isSet());
    }

    public final boolean tryAcquire() {
        // Only a caller that still sees a as 0 gets true; nothing in this class resets a, so later
        // calls return false.
        return UnsafeHolder.UNSAFE.compareAndSwapInt(this, STATE_OFFSET, 0, 1);
    }

    public final boolean isSet() {
        return this.a != 0;
    }

    static {
        try {
            // The offset is resolved once at class load; any failure is rethrown unchecked and
            // fails class initialization.
            STATE_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(unnamed.AtomicFlag.class.getDeclaredField("a"));
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
