/*
 * Resumption state for CloudSyncController.applyPageToken. It holds a CloudSyncManager slot across
 * suspension. On resume it stores the value, sets the sign bit of label and re-enters
 * applyPageToken with null arguments and itself.
 */
package unnamed;

import app.welrizo.sdk.CloudSyncManager;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation4 extends ContinuationImpl {

    public CloudSyncManager syncManager;
    public Object result;
    public int label;
    public final CloudSyncController owner;

    public SyncContinuation4(CloudSyncController controller, ContinuationImpl continuation) {
        super(continuation);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.applyPageToken(null, null, this);
    }
}
