/*
 * Implements the LabelFormatter hooks with reflective field updaters: each setter or
 * compare-and-set forwards to one of five AtomicReferenceFieldUpdater instances supplied at
 * construction and applies it to the node passed in. Plain writes use lazySet, an ordered store
 * that other threads are not guaranteed to see at once. The cas methods go through
 * AtomicHelper.compareAndSetField.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaterStrategy extends LabelFormatter {

    public final
    AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater nextFieldUpdater;
    public final AtomicReferenceFieldUpdater prevUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public AtomicUpdaterStrategy(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater
            nextUpdater, AtomicReferenceFieldUpdater nextFieldUpdater,
                                 AtomicReferenceFieldUpdater prevUpdater,
                                 AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.nextFieldUpdater = nextFieldUpdater;
        this.prevUpdater = prevUpdater;
        this.valueUpdater = valueUpdater;
    }

    /**
     * lazySet keeps this store ordered after this thread's earlier writes, so it is enough only
     * where other threads reach the node through a later volatile write or CAS.
     */
    @Override
    public void setNext(ThreadWaiterNode node, ThreadWaiterNode next) {
        nextUpdater.lazySet(node, next);
    }

    @Override
    public void setThread(ThreadWaiterNode node, Thread thread) {
        threadUpdater.lazySet(node, thread);
    }

    /**
     * casNext uses nextFieldUpdater while setNext uses nextUpdater, so swapping those two
     * constructor arguments changes which field each method touches.
     */
    @Override
    public boolean casPrev(
            Flags node, TaskNode expect, TaskNode update) {
        return AtomicHelper.compareAndSetField(prevUpdater, node, expect, update);
    }

    @Override
    public boolean casValue(Flags node, Object expect, Object update) {
        return AtomicHelper.compareAndSetField(valueUpdater, node, expect, update);
    }

    @Override
    public boolean casNext(
            Flags node, ThreadWaiterNode expect, ThreadWaiterNode update) {
        return AtomicHelper.compareAndSetField(nextFieldUpdater, node, expect, update);
    }
}
