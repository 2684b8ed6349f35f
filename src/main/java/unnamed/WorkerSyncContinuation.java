/*
 * Holds the state for a suspended call to CloudSyncController.syncDatabases. The fields keep the
 * mutex, key, report and repository across suspension points. invokeSuspend resumes the call by
 * passing this frame back to syncDatabases.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.welrizo.sdk.DatabaseSyncBatchReport;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class WorkerSyncContinuation extends ContinuationImpl {
    public Mutex session;
    public String key;
    public DatabaseSyncBatchReport syncReport;
    public int stateBits;
    public Object resultValue;
    public CloudSyncController repository;
    public final CloudSyncController service;

    public WorkerSyncContinuation(CloudSyncController syncService2, ContinuationImpl squareJob) {
        super(squareJob);
        this.service = syncService2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Sets only the sign bit of stateBits, leaving the lower bits intact, before this frame is
        // handed back.
        this.stateBits |= Integer.MIN_VALUE;
        Object syncDatabases = this.service.syncDatabases(null, this);
        // The COROUTINE_SUSPENDED marker is passed through unchanged; any other value is wrapped
        // in a Result2.
        return syncDatabases == CoroutineSingletons.COROUTINE_SUSPENDED ? syncDatabases : new Result2(syncDatabases);
    }
}
