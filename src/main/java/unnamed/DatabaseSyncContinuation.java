/*
 * Keeps the state of SyncBatchHelper.runSyncBatch across suspensions: the batch report, the batch
 * holder, three coroutine references and the label.
 */
package unnamed;

import app.welrizo.sdk.DatabaseSyncBatchReport;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DatabaseSyncContinuation extends ContinuationImpl {
    public DatabaseSyncBatchReport report;
    public Object result;
    public int label;
    public ObjectHolder batch;
    public ClipAliasCoroutine first;
    public ClipAliasCoroutine second;
    public ClipAliasCoroutine third;

    public DatabaseSyncContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this as a resume, and runSyncBatch is re-entered with this
        // continuation as its last argument and null for the rest.
        this.label |= Integer.MIN_VALUE;
        return SyncBatchHelper.INSTANCE.runSyncBatch(null, null, null, null, null, this);
    }
}
