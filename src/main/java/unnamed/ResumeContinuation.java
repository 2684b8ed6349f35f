/*
 * Kotlin continuation for NsdCoordinator.releaseLease. The mutex and token fields keep its locals
 * across a suspension, and label and result record how far it got and what it resumed with.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public Mutex mutex;
    public LocalLeaseToken token;
    public final NsdCoordinator coordinator;

    public ResumeContinuation(NsdCoordinator nsdCoordinator, ContinuationImpl continuation) {
        super(continuation);
        this.coordinator = nsdCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption, so releaseLease continues from label using
        // this object instead of starting afresh.
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.releaseLease(null, this);
    }
}
