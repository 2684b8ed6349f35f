/*
 * Continuation state for NearbyServiceController.stopSync. Resuming stores the result, sets the
 * label's sign bit, and calls stopSync again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final NearbyServiceController owner;

    public SuspendingContinuation3(NearbyServiceController owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return owner.stopSync(this);
    }
}
