package unnamed

import app.welrizo.v1.ui.settings.CloudSyncActivity

/**
 * Kind 0 tries a silent login. Kinds 1 and 2 pass through to CloudSyncActions, and any other value
 * maps to 3.
 */
class CloudSyncActivityCollector(val activity: CloudSyncActivity, val kind: Byte) {
    suspend fun run() {
        when (kind.toInt()) {
            0 -> activity.trySilentLogin()
            1 -> activity.safeExecute(CloudSyncActions(activity, 1))
            2 -> activity.safeExecute(CloudSyncActions(activity, 2))
            else -> activity.safeExecute(CloudSyncActions(activity, 3))
        }
    }
}
