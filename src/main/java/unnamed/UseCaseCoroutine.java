/*
 * Continuation object that re-enters CloudSyncController.createManagerFromSharedConfig when
 * resumed.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UseCaseCoroutine extends ContinuationImpl {
    public int label;
    public final CloudSyncController this$0;
    public CloudSyncController L$0;
    public Object result;

    public UseCaseCoroutine(CloudSyncController cloudSyncController, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = cloudSyncController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks a resumption, so the controller continues from its saved
        // step rather than starting over.
        this.label |= Integer.MIN_VALUE;
        CloudSyncController cloudSyncController = this.this$0;
        Object result = cloudSyncController.createManagerFromSharedConfig(null, this);
        // A suspended call passes the marker through unchanged; a finished value is wrapped in
        // Result2.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result2(result);
    }
}
