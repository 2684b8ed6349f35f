package unnamed

import app.welrizo.sdk.CloudImportOutcome
import app.welrizo.sdk.CloudSyncObserver
import app.welrizo.sdk.CloudSyncStatus
import app.welrizo.v1.App
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Observes the cloud sync runs started by the outbound processor: its failures go to errors, its
 * status to status, and each import refreshes the sync state. Both reach the run's progress
 * notification (notifier), which registers itself for NotificationDeleteReceiver when created.
 */
class SyncErrorEvents : CloudSyncObserver {
    val notifier = CloudSyncNotifier(TypefaceFileUtil.getApplication())

    val errors = MutableSharedFlow<Exception>()

    val status = MutableStateFlow<CloudSyncStatus?>(null)

    override fun onCloudImported(cloudImportOutcome: CloudImportOutcome) {
        SyncStateManager.scheduleSyncRefresh()
    }

    override fun onCloudSyncStatusChanged(cloudSyncStatus: CloudSyncStatus) {
        status.value = cloudSyncStatus
        App.appScope.launch { notifier.updateStatus(cloudSyncStatus) }
    }
}
