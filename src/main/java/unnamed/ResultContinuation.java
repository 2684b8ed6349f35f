/*
 * Paused state for CloudSyncController.restoreManager. On resume it records the value, flags label
 * and calls restoreManager again with itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public CloudSyncController savedController;
    public Object result;
    public int label;
    public final CloudSyncController controller;

    public ResultContinuation(CloudSyncController controller, ContinuationImpl completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.result = resultValue;
        this.label |= 0x80000000;
        Object restoreData = this.controller.restoreManager(null, false, this);
        // The suspension marker is passed through unchanged, and any other result is wrapped in a
        // Result2.
        if (restoreData == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return restoreData;
        }
        return new Result2(restoreData);
    }
}
