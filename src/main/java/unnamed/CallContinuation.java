/*
 * Holds the suspended state of the controller's startMonitoringSafe call, with fields that keep
 * its values across a suspension. Resuming records the result, sets the sign bit of label and
 * re-enters that method with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallContinuation extends ContinuationImpl {
    public CloudSyncController target;
    public kotlinx.coroutines.sync.Mutex job;
    public Object result;
    public int label;
    public final CloudSyncController owner;

    public CallContinuation(CloudSyncController controller, ContinuationImpl completion) {
        super(completion);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.startMonitoringSafe(this);
    }
}
