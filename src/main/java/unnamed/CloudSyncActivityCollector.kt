/*
 * Dispatches on kind: 0 runs the activity's silent login directly; 1 and 2 pass that kind to
 * CloudSyncActions through awaitAndRun, and any other value passes 3.
 */
package unnamed

import app.welrizo.v1.ui.settings.CloudSyncActivity

class CloudSyncActivityCollector(val activity: CloudSyncActivity, val kind: Byte) {
    suspend fun run() {
        when (kind.toInt()) {
            0 -> activity.performSilentLogin()
            1 -> activity.awaitAndRun { CloudSyncActions(activity, 1).invoke() }
            2 -> activity.awaitAndRun { CloudSyncActions(activity, 2).invoke() }
            else -> activity.awaitAndRun { CloudSyncActions(activity, 3).invoke() }
        }
    }
}
