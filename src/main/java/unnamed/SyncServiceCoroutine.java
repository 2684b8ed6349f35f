/*
 * Continuation object for SyncService.stopAll2 that lets that suspend function resume where it
 * paused.
 */
package unnamed;

import app.welrizo.v1.service.SyncService;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SyncServiceCoroutine extends ContinuationImpl {
    public boolean Z$0;
    public int label;
    public SyncService this$0;
    public final SyncService this$1;
    public Object result;

    public SyncServiceCoroutine(SyncService syncService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$1 = syncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells stopAll2 it is being resumed with this saved
        // continuation, and the call repeats with false.
        this.label |= Integer.MIN_VALUE;
        SyncService syncService = this.this$1;
        Mutex mutex = SyncService.mutex;
        return syncService.stopAll2(false, this);
    }
}
