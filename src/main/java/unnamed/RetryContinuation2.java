/*
 * Continuation for CloudSyncController.runCollectionsMutation: on resume it stores the result and
 * re-enters that method with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CloudSyncController controller;

    public RetryContinuation2(CloudSyncController cloudSyncController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = cloudSyncController;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit follows the Kotlin coroutine convention of marking the call as a
        // resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.controller.runCollectionsMutation(this);
    }
}
