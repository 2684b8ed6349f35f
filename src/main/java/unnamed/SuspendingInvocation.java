/*
 * Continuation step used while HistoryLoadTracker.timeHistoryQuery is suspended. It stores the
 * resumed value and calls that method again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingInvocation extends ContinuationImpl {
    
    public Object result;
    public int resultFlags;
    public long savedOffset;
    public final HistoryLoadTracker owner;
    
    public SuspendingInvocation(HistoryLoadTracker tracker, ContinuationImpl completion) {
        super(completion);
        this.owner = tracker;
    }
    
    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of resultFlags before re-entering, leaving the lower bits unchanged.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.timeHistoryQuery(null, this);
    }
    
}
