/*
 * Lock-free doubly linked node whose next and prev are volatile fields accessed through Unsafe at
 * offsets found once in the static block. A next equal to FileUtils.CLOSED reads as null.
 * Subclasses decide when a node counts as removed, and remove() uses compare-and-swap to join the
 * live nodes on either side of it, retrying when a neighbour is removed meanwhile.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class LinkedNode {

    public static final int INITIAL_STATE = 0;

    public static final long NEXT_OFFSET;
    public static final long PREV_OFFSET;

    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    static {
        try {
            Class cls = LinkedNode.class;
            // Offsets are found by field name, so renaming either volatile field makes class
            // initialisation fail with the rethrown exception.
            NEXT_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(cls.getDeclaredField("_next$volatile"));
            PREV_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(cls.getDeclaredField("_prev$volatile"));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public LinkedNode(PointerCountedTask initialLink) {
        // Only prev is seeded; next starts null.
        this._prev$volatile = initialLink;
    }

    public final void clearPrev() {
        UnsafeHolder.UNSAFE.putObjectVolatile(this, PREV_OFFSET, null);
    }

    public final LinkedNode getNext() {
        Object obj = UnsafeHolder.UNSAFE.getObjectVolatile(this, NEXT_OFFSET);
        if (obj == FileUtils.CLOSED) {
            return null;
        }
        return (LinkedNode) obj;
    }

    public abstract boolean isRemoved();

    // Unlinks this node by joining the nearest live neighbours on both sides.
    public final void remove() {
        // A node whose next is null or CLOSED is left linked as it is.
        if (getNext() == null) {
            return;
        }
        retry:
        while (true) {
            long j = PREV_OFFSET;
            LinkedNode linkedNode = this;
            // Walks back over removed predecessors to the nearest live one, or null if the chain
            // ends.
            LinkedNode linkedNode2 = (LinkedNode) UnsafeHolder.UNSAFE.getObjectVolatile(linkedNode, j);
            while (linkedNode2 != null && linkedNode2.isRemoved()) {
                linkedNode2 = (LinkedNode) UnsafeHolder.UNSAFE.getObjectVolatile(linkedNode2, j);
            }
            LinkedNode next = getNext();
            // Walks forward over removed successors, stopping at a node whose next is null or
            // CLOSED even if that node is removed.
            while (next.isRemoved()) {
                LinkedNode following = next.getNext();
                if (following == null) {
                    break;
                }
                next = following;
            }
            while (true) {
                Object objectVolatile = UnsafeHolder.UNSAFE.getObjectVolatile(next, j);
                // A null prev on the successor stays null; otherwise it is pointed at the live
                // predecessor.
                LinkedNode newPrev = objectVolatile == null ? null : linkedNode2;
                Unsafe unsafe;
                do {
                    unsafe = UnsafeHolder.UNSAFE;
                    // On success, the predecessor's next is set to the successor, and the whole
                    // search restarts if either end has since been removed. On failure it retries
                    // only while the field still holds the expected value; otherwise it rereads.
                    if (unsafe.compareAndSwapObject(next, PREV_OFFSET, objectVolatile, newPrev)) {
                        if (linkedNode2 != null) {
                            unsafe.putObjectVolatile(linkedNode2, NEXT_OFFSET, next);
                        }
                        if (next.isRemoved() && next.getNext() != null || linkedNode2 != null && linkedNode2.isRemoved()) {
                            continue retry;
                        }
                        return;
                    }
                } while (unsafe.getObjectVolatile(next, j) == objectVolatile);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
