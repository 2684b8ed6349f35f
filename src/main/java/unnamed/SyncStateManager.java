package unnamed;

import app.welrizo.sdk.SyncType;

public abstract class SyncStateManager {
    public static final Object syncLock = new Object();
    public static final SyncStatus syncStore = new SyncStatus();

    public static void updateSyncState(SyncType syncType, SyncState syncState) {
        syncType.getClass();
        syncState.getClass();
        synchronized (syncLock) {
            SyncStatus store = syncStore;
            ListUtils.removeMatching(store.entries, new MatchPredicate(syncType, syncState, (byte) 9));
            if (syncType == SyncType.CLOUD && syncState.equals(SyncStateDefaults.DEFAULT)) {
                store.cloudState = null;
            }
        }
        scheduleSyncRefresh();
    }

    public static void scheduleSyncRefresh() {
        SyncStatus store;
        synchronized (syncLock) {
            store = syncStore;
        }
        RootJob job = CoroutineContexts.defaultContext();
        ExecutionDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
        ScopeContext context = CoroutineContextUtils.addContext(job, DispatcherHolder.MAIN);
        CoroutineLauncher.launch(new LaunchScope(context), null, null, new SyncRefreshTask(store, null, (byte) 0), 3);
    }

    public static void applySyncState(SyncType syncType, SyncState syncState) {
        syncType.getClass();
        syncState.getClass();
        synchronized (syncLock) {
            syncStore.recordSync(syncType, syncState);
        }
        scheduleSyncRefresh();
    }
}
