/*
 * Holds the suspended state of CloudSyncController.loadPageToken. serviceType, the last resumed
 * result and the label step counter are kept here between suspensions.
 */
package unnamed;

import app.welrizo.sdk.CloudServiceType;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CloudServiceContinuation2 extends ContinuationImpl {
    public CloudServiceType serviceType;
    public Object result;
    public int label;
    public final CloudSyncController owner;

    public CloudServiceContinuation2(CloudSyncController cloudSyncController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cloudSyncController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CloudSyncController cloudSyncController;
        this.result = obj;
        // Sets label's sign bit before loadPageToken is re-entered with this continuation. This is
        // the Kotlin coroutine flag for a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        cloudSyncController = this.owner;
        return cloudSyncController.loadPageToken(null, this);
    }
}
