package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's sync records: [recordStore] keeps the last sync record. No sync peer or cloud is
 * reachable here, so nothing records a sync and the last record stays null.
 */
object SyncModule {
    @JvmField
    val recordStore = SyncRecordStore()
}

/** Holds the sync status the clips page reads. */
class SyncRecordStore {
    @JvmField
    val status = SyncRecordStatus()
}

/** The last sync record, null while none was made. */
class SyncRecordStatus {
    @JvmField
    val lastRecord = MutableStateFlow<SyncRecord?>(null)
}
