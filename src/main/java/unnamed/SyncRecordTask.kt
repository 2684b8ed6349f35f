package unnamed

import app.welrizo.v1.ui.clips.ClipsFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Refreshes the sync record popup as it opens: the store's last record (when signed in) replaces
 * the popup's record line (its last line).
 */
class SyncRecordTask(
    private val fragment: ClipsFragment,
    private val store: SyncRecordStore,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val record = store.status.lastRecord.value
        if (record != null && AccountSession.isSignedIn()) {
            fragment.syncRecordAdapter.replaceLast(record.description)
        }
    }
}
