/*
 * Keeps SuspendFlow.collect's iterator, step, result and resume label between suspensions.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendState extends ContinuationImpl {
    public final SuspendFlow owner;
    public Iterator iterator;
    public FlowStep step;
    public Object result;
    public int label;

    public SuspendState(SuspendFlow suspendFlow, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = suspendFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume of the state saved here, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
