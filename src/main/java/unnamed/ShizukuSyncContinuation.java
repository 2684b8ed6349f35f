/*
 * Continuation frame for ShizukuSyncController.startSync: on resume it stores the incoming result,
 * flags the label, and re-enters startSync with itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShizukuSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ShizukuSyncController controller;

    public ShizukuSyncContinuation(ShizukuSyncController shizukuSyncController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = shizukuSyncController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption, so startSync reuses this frame instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        Object startSync = this.controller.startSync(null, this);
        // Box the result unless the call suspended.
        return startSync == CoroutineSingletons.COROUTINE_SUSPENDED ? startSync : new ResultUtils(startSync);
    }
}
