/*
 * Holds the sync id, source name, reason and PendingInfo fixed at construction and pairs them with
 * each callback's type, name and progress. Every callback launches its own coroutine, so this
 * class does not fix the order in which updates finish.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import app.welrizo.sdk.SyncProgress;
import app.welrizo.sdk.SyncProgressObserver;
import app.welrizo.sdk.SyncType;

/**
 * Forwards sync progress updates into the engine's coroutine scope.
 */
public final class SyncProgressLauncher implements SyncProgressObserver {
    public final CloudEngine repository;
    public final String syncId;
    public final String sourceName;
    public final SyncReason store;
    public final PendingInfo listener;

    public SyncProgressLauncher(CloudEngine repository, String syncId, String sourceName, SyncReason store,
            PendingInfo listener) {
        this.repository = repository;
        this.syncId = syncId;
        this.sourceName = sourceName;
        this.store = store;
        this.listener = listener;
    }

    @Override
    public final void onSyncProgress(SyncType type, String name, SyncProgress progress) {
        CloudEngine repository = this.repository;
        CoroutineScope scope = repository.scope;
        PendingInfo listener = this.listener;
        String syncId = this.syncId;
        String sourceName = this.sourceName;
        SyncReason store = this.store;
        // Null context and start arguments with mask 3 fall back to the launcher's defaults. The
        // trailing null is the new block's continuation.
        CoroutineLauncher.launch(scope, null, null,
                new SyncProgressUpdate(name, syncId, sourceName, repository, type, store, listener, progress, null), 3);
    }
}
