package unnamed

import app.welrizo.v1.R
import app.welrizo.v1.ui.settings.LocalNetworkPermissionActivity

internal class LocalNetworkPermissionHandler(
        private val activity: LocalNetworkPermissionActivity
) {
    suspend fun requestPermission() {
        val repository = activity.repository
        // The flag is written before the system request launches, so it is set whatever the
        // request's outcome.
        repository.context.dataStore.writePreference(
                PreferenceKey("has_requested_local_network_permission"), true)
        activity.requestPermissionLauncher.launch("android.permission.ACCESS_LOCAL_NETWORK", null)
    }

    suspend fun handleState() {
        val repository = activity.repository
        when (val state = repository.checkPermission(activity)) {
            // With nothing left to ask, the activity closes.
            LocalNetworkGranted, LocalNetworkNotRequired -> activity.finish()
            is LocalNetworkPromptNeeded -> {
                val action = state.action
                // No dialog is shown on a finishing or destroyed activity, where showing a window
                // fails.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    // A dialog from an earlier call is dismissed first, so repeated checks keep at
                    // most one on screen.
                    activity.permissionDialog?.dismiss()
                    val builder = DialogBuilder(activity)
                    builder.setTitle(R.string.local_network_permission_title)
                    builder.setMessage(R.string.local_network_permission_message)
                    // The positive button either requests the permission or opens settings,
                    // depending on the action.
                    val positiveText = when (action) {
                        PromptAction.REQUEST_PERMISSION -> R.string.allow_and_continue
                        PromptAction.OPEN_SETTINGS -> R.string.go_settings
                    }
                    builder.setPositiveButton(positiveText, PromptClickListener(action, activity, 6))
                    builder.setNegativeButton(R.string.cancel, ActivityClickListener(activity, 10))
                    val cancelListener = ActivityCancelListener(activity, 2)
                    (builder.params as DialogParams).onCancelListener = cancelListener
                    val dialog = builder.create()
                    dialog.show()
                    activity.permissionDialog = dialog
                }
            }
        }
    }
}
