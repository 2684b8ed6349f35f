/*
 * Holds the suspended state of NsdCoordinator.rollbackLease between resumptions: the last result,
 * the state-machine label and a saved LocalLeaseToken.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final NsdCoordinator coordinator;
    public LocalLeaseToken stateHolder;

    public ContinuationWrapper3(NsdCoordinator nsdCoordinator, ContinuationImpl continuation) {
        super(continuation);
        this.coordinator = nsdCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells rollbackLease that it is being resumed with this continuation
        // rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.rollbackLease(null, this);
    }
}
