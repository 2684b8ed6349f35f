/*
 * Coroutine frame through which CloudSyncController.stopMonitoringSafe resumes after suspending.
 * The result and label are set here, and the other fields are left for that method's state
 * machine.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ResumableContinuation2 extends ContinuationImpl {
    public int label;
    public final CloudSyncController owner;
    public Mutex steps;
    public CloudSyncController state;
    public Object value;

    public ResumableContinuation2(CloudSyncController cloudSyncController, ContinuationImpl continuationFrame) {
        super(continuationFrame);
        this.owner = cloudSyncController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit tells the owner method that this frame is resuming, not being entered
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.stopMonitoringSafe(this);
    }
}
