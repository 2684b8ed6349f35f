/*
 * Suspended state of the limiter's fetchList call; resuming stores the result, sets the sign bit
 * of label and re-enters fetchList with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncRateLimiter owner;

    public FlowContinuation(SyncRateLimiter limiter, ContinuationImpl completion) {
        super(completion);
        this.owner = limiter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchList(this);
    }
}
