/*
 * Lock-based atomic helpers for a future's waiters, value and listeners. Each compare-and-set runs
 * under the future's own monitor, so concurrent callers on the same future serialize.
 */
package unnamed;

public abstract class FutureHelper2 {

    public boolean compareAndSetWaiters(Flags future, WaiterNode expect, WaiterNode update) {
        // The check and the write happen under one lock, so no other call on these methods for
        // this future can slip between them. The comparison is by reference, not equals.
        synchronized (future) {
            if (future.waiters != expect) {
                return false;
            }
            future.waiters = update;
        }
        return true;
    }

    /**
     * Plain write with no lock; the node's link is published only by a later synchronized
     * compare-and-set.
     */
    public void setNext(WaiterNode node, WaiterNode newValue) {
        node.next = newValue;
    }

    public void setThread(WaiterNode node, Thread newValue) {
        node.thread = newValue;
    }

    // Spreads the hash code with Murmur3's mixing constants.
    public static int smearHash(Object o) {
        // A null object hashes as 0 and so smears to 0. The 64-bit products are cut back to int
        // before the rotate and at the end.
        return (int) (Integer.rotateLeft((int) ((o == null ? 0 : o.hashCode()) * -862048943L), 15) * 461845907L);
    }

    public boolean compareAndSetValue(Flags future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
        }
        return true;
    }

    public boolean compareAndSetListener(Flags future, FutureListener expect, FutureListener update) {
        synchronized (future) {
            if (future.listeners != expect) {
                return false;
            }
            future.listeners = update;
        }
        return true;
    }
}
