/*
 * Continuation that keeps a Mutex, a label and the resume result while stopMonitoringIfActive is
 * suspended.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendingLoader extends ContinuationImpl {
    public Mutex monitor;
    public Object result;
    public int label;
    public final CloudSyncController owner;

    public SuspendingLoader(CloudSyncController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // The sign bit tells stopMonitoringIfActive it is resuming with this object, so it
        // continues from the saved label.
        label |= 0x80000000;
        return owner.stopMonitoringIfActive(this);
    }
}
