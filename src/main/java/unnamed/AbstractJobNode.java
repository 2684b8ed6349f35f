/*
 * Lets a node registered in an owning AbstractDeferred's state remove itself through dispose. The
 * node is either the job's whole state or an entry in a list reached from a ValueHolder2 state.
 * dispose re-reads the state in a loop and changes it only by compare-and-swap through Unsafe, so
 * a concurrent change makes it retry instead of overwriting. parent must be set before dispose or
 * toString runs.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class AbstractJobNode extends JobNode implements Disposable2, ValueHolder2 {
    public AbstractDeferred parent;

    public boolean isSupervisor() {
        return false;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final ConstantTrue getList() {
        return null;
    }

    @Override
    public final void dispose() {
        AbstractDeferred job = getJob();
        while (true) {
            Object obj = job.getState();
            if (!(obj instanceof AbstractJobNode)) {
                // List state: this node is removed by swapping its next link for a Waiter tied to
                // its successor; a Waiter or a self link already there means the node is already
                // unlinked.
                if (obj instanceof ValueHolder2 && ((ValueHolder2) obj).getList() != null) {
                    while (true) {
                        Object obj2 = getNext();
                        if (obj2 instanceof Waiter) {
                            return;
                        }
                        if (obj2 == this) {
                            return;
                        }
                        // getClass() serves as a null check on the successor before the cast.
                        obj2.getClass();
                        JobNode jobNode = (JobNode) obj2;
                        Unsafe unsafe2 = UnsafeHolder.UNSAFE;
                        long j2 = REMOVED_REF_OFFSET;
                        Waiter waiter = (Waiter) unsafe2.getObjectVolatile(jobNode, j2);
                        // The Waiter is cached on the successor, so later removals that point at
                        // the same successor reuse one marker object.
                        if (waiter == null) {
                            waiter = new Waiter(jobNode);
                            unsafe2.putObjectVolatile(jobNode, j2, waiter);
                        }
                        Unsafe unsafe3;
                        long j3;
                        // Retries the swap while next still holds obj2; once another thread
                        // changes it, the outer loop reads the new successor and starts over.
                        do {
                            unsafe3 = UnsafeHolder.UNSAFE;
                            j3 = NEXT_OFFSET;
                            if (unsafe3.compareAndSwapObject(this, j3, obj2, waiter)) {
                                jobNode.finishRemove();
                                return;
                            }
                        } while (unsafe3.getObjectVolatile(this, j3) == obj2);
                    }
                }
                return;
            }
            // Another node is the single state, so there is nothing for this node to unlink.
            if (obj != this) {
                return;
            }
            Unsafe unsafe;
            long j;
            // This node is the whole state: it is replaced by the empty active state, retrying
            // while the state is unchanged and re-checking from the top otherwise.
            do {
                unsafe = UnsafeHolder.UNSAFE;
                j = AbstractDeferred.STATE_OFFSET;
                if (unsafe.compareAndSwapObject(job, j, obj, CompletedState.EMPTY_ACTIVE)) {
                    return;
                }
            } while (unsafe.getObjectVolatile(job, j) == obj);
        }
    }

    public final AbstractDeferred getJob() {
        AbstractDeferred abstractDeferred = this.parent;
        if (abstractDeferred != null) {
            return abstractDeferred;
        }
        ViewDragCallback.throwUninitialized("job");
        throw null;
    }

    public abstract void handleCancellation(Throwable th);

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + CoreUtils.identityHexString(this) + "[job@" + CoreUtils.identityHexString(getJob()) + ']';
    }
}
