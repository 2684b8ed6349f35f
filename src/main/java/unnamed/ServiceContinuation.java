/*
 * Saves the label, resume value, owner and cloud service across suspensions of
 * QuickInputSettings.syncCloudPageToken, and re-enters it with itself when resumed.
 */
package unnamed;

import app.welrizo.sdk.CloudServiceType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public StateSource owner;
    public CloudServiceType service;

    public ServiceContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this call as a resume.
        this.label |= Integer.MIN_VALUE;
        return QuickInputSettings.INSTANCE.syncCloudPageToken(null, this);
    }
}
