/*
 * Swaps the active cloud sync session: it stops sync, obtains a new manager and service type,
 * releases the previous manager, then starts sync with the new one using auth.
 */
package unnamed

import app.welrizo.sdk.CloudServiceType
import app.welrizo.sdk.CloudSyncManager

class CloudSyncSwitch(
    private val sessionProvider: () -> Pair<CloudSyncManager, CloudServiceType>,
    private val auth: Boolean
) {

    suspend fun run() {
        // Read before stopSync so the old manager can still be released once the new session is
        // obtained; if sessionProvider throws, the old manager is not released.
        val previousManager = CloudSyncController.cloudManager
        CloudSyncController.stopSync(false)

        val (manager, type) = try {
            sessionProvider()
        } catch (e: Exception) {
            // give the coordinator its transfer monitor back before failing
            val monitor = CloudSyncController.transferMonitor
            if (monitor != null) {
                CloudSyncController.coordinator?.setTransferMonitor(monitor)
            }
            throw e
        }
        previousManager?.let {
            CloudSyncController.coordinator?.clearTransferMonitor()
            CloudSyncController.syncHandler.release(it, false)
        }

        CloudSyncController.applyPageToken(manager)
        CloudSyncController.startSync(manager, type, auth)
    }
}
