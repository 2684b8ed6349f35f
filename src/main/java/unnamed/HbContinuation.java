/*
 * Continuation object for the suspending unblockLocalNetwork call. When resumed, it records the
 * delivered result, sets the sign bit of label and re-enters unblockLocalNetwork with itself,
 * returning whatever that call returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HbContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdvertiserCoordinator coordinator;

    public HbContinuation(final AdvertiserCoordinator advertiserCoordinator, final ContinuationImpl continuation) {
        super(continuation);
        this.coordinator = advertiserCoordinator;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.unblockLocalNetwork(this);
    }
}
