/*
 * A linked node that packs two counters into one volatile int. It counts as removed when that int
 * equals getSlotCount(), which requires the upper pointer bits to be zero, and a next node exists.
 * Volatile reads and the compare-and-swap use Unsafe at the field offset found in the static
 * block, while the adds use the field updater on the same field. tryAcquirePointer adds a pointer
 * unless the node is removed, and releasePointer takes one off and reports whether that left the
 * node removed. retainPointer adds one to the lower count and calls remove() once the whole value
 * reaches the slot count.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Keeps a pointer count in the upper 16 bits of {@code cleanedAndPointers$volatile}
 * and a count of cleaned slots in the lower bits.
 */
public abstract class PointerCountedTask extends LinkedNode implements NodeMarker {

    public static final AtomicIntegerFieldUpdater CLEANED_AND_POINTERS_UPDATER = AtomicIntegerFieldUpdater
            .newUpdater(PointerCountedTask.class, "cleanedAndPointers$volatile");
    public static final long CLEANED_AND_POINTERS_OFFSET;
    private volatile int cleanedAndPointers$volatile;

    public final long capacity;

    static {
        try {
            CLEANED_AND_POINTERS_OFFSET = UnsafeHolder.unsafe.objectFieldOffset(
                    PointerCountedTask.class.getDeclaredField("cleanedAndPointers$volatile"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public PointerCountedTask(long capacity, PointerCountedTask prev, int pointers) {
        super(prev);
        this.capacity = capacity;
        // For example, 2 pointers stores 0x20000, with zero in the lower count.
        cleanedAndPointers$volatile = pointers << 16;
    }

    public abstract int getSlotCount();

    public abstract void handleSlot(int slot, CoroutineContext ctx);

    @Override
    public final boolean isRemoved() {
        // A held pointer keeps this unequal: with slot count 16 and one pointer the value is
        // 0x10010, not 16.
        final boolean allCleaned = UnsafeHolder.unsafe.getIntVolatile(this, CLEANED_AND_POINTERS_OFFSET) == getSlotCount();
        return allCleaned && getNext() != null;
    }

    public final boolean releasePointer() {
        final boolean allCleaned = CLEANED_AND_POINTERS_UPDATER.addAndGet(this, -(1 << 16)) == getSlotCount();
        return allCleaned && getNext() != null;
    }

    public final void retainPointer() {
        final boolean allCleaned = CLEANED_AND_POINTERS_UPDATER.incrementAndGet(this) == getSlotCount();
        if (allCleaned)
            remove();
    }

    public final boolean tryAcquirePointer() {
        while (true) {
            final int value = UnsafeHolder.unsafe.getIntVolatile(this, CLEANED_AND_POINTERS_OFFSET);
            // If another thread changes the value first, the swap fails and the loop re-checks
            // removal before trying again.
            final boolean removed = value == getSlotCount() && getNext() != null;
            if (removed)
                return false;
            if (UnsafeHolder.unsafe.compareAndSwapInt(this, CLEANED_AND_POINTERS_OFFSET, value, value + (1 << 16)))
                return true;
        }
    }

    // Rethrows the given throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
