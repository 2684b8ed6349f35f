/*
 * Performs the atomic updates behind a future: swapping its value, its listener list head and its
 * waiter list head, and linking waiter nodes. All of these go through five reflective field
 * updaters that the caller supplies. The three compareAndSet methods report success only when the
 * swap took place. setNext and setThread write node fields with lazySet rather than a full
 * compare-and-set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicFutureHelper extends FutureHelper2 {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * Each updater is stored by position, so callers must pass them in the order thread, next,
     * waiters, listeners, value, or each method will act on the wrong field.
     */
    public AtomicFutureHelper(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.nextUpdater = atomicReferenceFieldUpdater2;
        this.waitersUpdater = atomicReferenceFieldUpdater3;
        this.listenersUpdater = atomicReferenceFieldUpdater4;
        this.valueUpdater = atomicReferenceFieldUpdater5;
    }

    @Override
    public final boolean compareAndSetListener(Flags flags, ListenerNode listener, ListenerNode listener2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // Retries the swap while the field still holds the expected listener and gives up with
        // false only once a different reference is observed there.
        do {
            atomicReferenceFieldUpdater = this.listenersUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(flags, listener, listener2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(flags) == listener);
        return false;
    }

    @Override
    public final boolean compareAndSetValue(Flags flags, Object obj, Object obj2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // Uses the same retry rule as the listener swap: loop while the value field still equals
        // obj, and return false once it has changed.
        do {
            atomicReferenceFieldUpdater = this.valueUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(flags, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(flags) == obj);
        return false;
    }

    @Override
    public final boolean compareAndSetWaiters(Flags flags, WaiterNode waiterNode, WaiterNode waiterNode2) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // Retries while the waiters head is still waiterNode, so false means another thread
        // replaced the head first.
        do {
            atomicReferenceFieldUpdater = this.waitersUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(flags, waiterNode, waiterNode2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(flags) == waiterNode);
        return false;
    }

    @Override
    public final void setNext(WaiterNode waiterNode, WaiterNode waiterNode2) {
        // lazySet is an ordered store without a full fence, so other threads may observe the new
        // link slightly later than with a volatile write.
        this.nextUpdater.lazySet(waiterNode, waiterNode2);
    }

    @Override
    public final void setThread(WaiterNode waiterNode, Thread thread) {
        this.threadUpdater.lazySet(waiterNode, thread);
    }
}
