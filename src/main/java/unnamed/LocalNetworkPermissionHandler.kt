/*
 * Drives the local network permission screen. requestPermission records that a request was made
 * and starts the permission launcher. handleState checks the permission state. When a recovery is
 * missing, it shows a dialog whose positive action matches that recovery; in every other state it
 * finishes the activity.
 */
package unnamed

import androidx.appcompat.app.AlertDialog
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.welrizo.v1.R
import app.welrizo.v1.ui.settings.LocalNetworkPermissionActivity

internal class LocalNetworkPermissionHandler(
        private val activity: LocalNetworkPermissionActivity
) {
    suspend fun requestPermission() {
        // The flag is written before the launcher starts, so it is stored before the system prompt
        // appears.
        activity.appDataStore.edit { it[booleanPreferencesKey("has_requested_local_network_permission")] = true }
        activity.requestPermissionLauncher.launch("android.permission.ACCESS_LOCAL_NETWORK", null)
    }

    suspend fun handleState() {
        val repository = activity.permissionState
        when (val state = repository.checkPermission(activity)) {
            is MissingRecovery -> {
                val action = state.recovery
                // The dialog is built only while the activity is alive; otherwise this branch does
                // nothing.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    // The old dialog is dismissed and the new one is stored in permissionDialog,
                    // so repeated checks don't stack dialogs.
                    activity.permissionDialog?.dismiss()
                    val builder = AlertDialog.Builder(activity)
                    builder.setTitle(R.string.local_network_permission_title)
                    builder.setMessage(R.string.local_network_permission_message)
                    // The label follows the recovery, and DialogClickListener gets the same
                    // action: REQUEST_PERMISSION offers to allow, OPEN_SETTINGS offers settings.
                    val positiveText = when (action) {
                        PermissionState.REQUEST_PERMISSION -> R.string.allow_and_continue
                        PermissionState.OPEN_SETTINGS -> R.string.go_settings
                    }
                    builder.setPositiveButton(positiveText, DialogClickListener(action, activity, 6))
                    // Declining or cancelling the prompt closes the screen.
                    builder.setNegativeButton(R.string.cancel) { _, _ -> activity.finish() }
                    builder.setOnCancelListener { activity.finish() }
                    val dialog = builder.create()
                    dialog.show()
                    activity.permissionDialog = dialog
                }
            }
            // With nothing left to ask (granted, or not needed on this system), the activity closes.
            else -> activity.finish()
        }
    }
}
