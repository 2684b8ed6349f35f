/*
 * Runs one of three setup jobs for QuickActionActivity. Cases 0 and 1 collect the stored window
 * scale or Y offset into a ScaleCollector tagged 0 or 1. Every other case waits, then refreshes
 * the notification and alert-dialog permission rows. The collecting cases suspend until their flow
 * ends or the coroutine is cancelled.
 */
package unnamed

import app.welrizo.v1.bean.SettingType
import app.welrizo.v1.ui.settings.QuickActionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class QuickActionSetupCoroutine(
    private val activity: QuickActionActivity,
    private val case: Byte,
) : suspend (CoroutineScope) -> Unit {

    private suspend fun observeWindowScale() {
        QuickInputSettings.observeWindowScale(activity.applicationContext.dataStore)
            .collect(ScaleCollector(activity, 0))
    }

    private suspend fun observeYOffset() {
        // screenHeightDp is read once, when collection starts, so a later change in height is not
        // passed to this flow.
        QuickInputSettings.observeQuickActionYOffset(activity.applicationContext.dataStore, activity.screenHeightDp)
            .collect(ScaleCollector(activity, 1))
    }

    private suspend fun showOptions() {
        // The rows are refreshed only after 500 ms, and they are never refreshed if the coroutine
        // is cancelled during that wait.
        delay(500L)
        activity
            .apply {
                // Each row gets its own PermissionSettingCallback, tagged 1 or 2, and the two rows
                // update in this order on the same adapter.
                ClipSettingsHelperKt.updateAuthorizedSetting(
                    settingsAdapter,
                    activity,
                    SettingType.Permission.Notification.INSTANCE,
                    PermissionSettingCallback(activity, 1),
                )
                ClipSettingsHelperKt.updateAuthorizedSetting(
                    settingsAdapter,
                    activity,
                    SettingType.Permission.AlertDialog.INSTANCE,
                    PermissionSettingCallback(activity, 2),
                )
            }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (case) {
            0.toByte() -> {
                observeWindowScale()
            }
            1.toByte() -> {
                observeYOffset()
            }
            else -> {
                showOptions()
            }
        }
    }
}
