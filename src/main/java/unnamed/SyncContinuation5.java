/*
 * Holds the suspended state of SyncService.runSync: the result it resumes with, its label and the
 * service it spills. invokeSuspend records the result, marks the label and calls runSync again
 * with this object.
 */
package unnamed;

import app.welrizo.v1.service.SyncService;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation5 extends ContinuationImpl {
    public SyncService spilledService;
    public Object result;
    public int label;
    public final SyncService owner;

    public SyncContinuation5(SyncService owner, ContinuationImpl completion) {
        // completion is the caller's continuation, which the coroutine machinery resumes once
        // runSync completes.
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption
        label |= 0x80000000;
        return owner.runSync(this);
    }
}
