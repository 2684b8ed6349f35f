/*
 * Resumption state for SyncRateLimiter.isSyncDue: invokeSuspend stores the resumed value, sets the
 * sign bit of label and calls isSyncDue again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation3 extends ContinuationImpl {

    public Object result;
    public int label;
    public final SyncRateLimiter owner;

    public OwnerContinuation3(SyncRateLimiter limiter, ContinuationImpl continuation) {
        super(continuation);
        this.owner = limiter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.isSyncDue(this);
    }
}
