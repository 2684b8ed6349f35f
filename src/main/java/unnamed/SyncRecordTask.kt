package unnamed

import app.welrizo.v1.ui.clips.ClipsFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the sync record popup current while the page lives: each new last record replaces the
 * popup's record line (its last line).
 */
class SyncRecordTask(
    private val fragment: ClipsFragment,
    private val store: SyncRecordStore,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.status.lastRecord.collect { record ->
            if (record != null && AccountSession.isSignedIn()) {
                fragment.syncRecordAdapter.replaceLast(record.description)
            }
        }
    }
}
