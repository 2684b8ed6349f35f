/*
 * Keeps one process-wide SyncStatus guarded by syncLock. applySyncState records a sync type and
 * state pair, and updateSyncState removes matching ones, also clearing cloudFullSyncState when a
 * CLOUD entry returns to the default state. Both then call scheduleSyncRefresh, which launches a
 * SyncRefreshTask on the main dispatcher in a fresh supervisor scope. Changes to the store happen
 * under the lock, while the refresh is launched outside it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CompletableJob;

import kotlinx.coroutines.SupervisorKt;

import app.welrizo.sdk.SyncType;

public abstract class SyncStateManager {
    public static final Object syncLock = new Object();
    public static final SyncStatus syncStore = new SyncStatus();

    /**
     * Both arguments are null-checked through getClass(). Entries in activeSyncs that a kind-9
     * MatchPredicate matches for this type and state are then removed.
     */
    public static void updateSyncState(SyncType syncType, SyncMode syncState) {
        syncType.getClass();
        syncState.getClass();
        synchronized (syncLock) {
            SyncStatus store = syncStore;
            ListUtils.removeMatching(store.activeSyncs, new MatchPredicate(syncType, syncState, (byte) 9));
            if (syncType == SyncType.CLOUD && syncState.equals(SyncStateDefaults.DEFAULT)) {
                store.cloudFullSyncState = null;
            }
        }
        scheduleSyncRefresh();
    }

    /**
     * Each call creates its own SupervisorJob scope, so refresh coroutines are independent of one
     * another and of any UI lifecycle, and one failing refresh cannot cancel another.
     */
    public static void scheduleSyncRefresh() {
        SyncStatus store;
        synchronized (syncLock) {
            store = syncStore;
        }
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineContext context = job.plus(DispatcherHolder.MAIN);
        CoroutineLauncher.launch(new ContextScope(context), null, null, new SyncRefreshTask(store, null, (byte) 0), 3);
    }

    /**
     * Recording goes through SyncStatus.recordSync under the lock, and the refresh is scheduled
     * only after the lock is released.
     */
    public static void applySyncState(SyncType syncType, SyncMode syncState) {
        syncType.getClass();
        syncState.getClass();
        synchronized (syncLock) {
            syncStore.recordSync(syncType, syncState);
        }
        scheduleSyncRefresh();
    }
}
