/*
 * Holds the saved state of a suspended CloudSyncController.beginSync call, which is its arguments,
 * the resume result and the step label. Resuming re-enters beginSync with this object as its
 * continuation.
 */
package unnamed;

import app.welrizo.sdk.CloudServiceType;
import app.welrizo.sdk.CloudSyncManager;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CloudSyncContinuation2 extends ContinuationImpl {
    public boolean forceRefresh;
    public CloudSyncManager cloudSyncManager;
    public CloudServiceType serviceType;
    public final CloudSyncController outer;
    public Object invokeResult;
    public int labelBits;

    public CloudSyncContinuation2(CloudSyncController cloudSyncController, ContinuationImpl continuation) {
        super(continuation);
        this.outer = cloudSyncController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.invokeResult = obj;
        // Setting the sign bit of labelBits follows the Kotlin suspend-function convention that
        // the call is a resumption, not a fresh call with the null and false arguments passed
        // here.
        this.labelBits |= Integer.MIN_VALUE;
        return this.outer.beginSync(null, null, false, this);
    }
}
