package unnamed

import app.welrizo.sdk.CloudImportOutcome
import app.welrizo.sdk.CloudSyncObserver
import app.welrizo.sdk.CloudSyncStatus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Observes the cloud sync runs started by the outbound processor: its failures go to errors, its
 * status to status, and each import refreshes the sync state.
 */
class SyncErrorEvents : CloudSyncObserver {
    val errors = MutableSharedFlow<Exception>()

    val status = MutableStateFlow<CloudSyncStatus?>(null)

    override fun onCloudImported(cloudImportOutcome: CloudImportOutcome) {
        SyncStateManager.scheduleSyncRefresh()
    }

    override fun onCloudSyncStatusChanged(cloudSyncStatus: CloudSyncStatus) {
        status.value = cloudSyncStatus
    }
}
