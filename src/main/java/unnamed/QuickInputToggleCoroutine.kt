/*
 * Syncs the stored write-secure-settings flag with the accessibility service state for
 * QuickInputActivity. The one-argument constructor selects case 0. The Boolean constructor selects
 * case 1 and carries the requested value. Results reach the UI through the view model's events.
 */
package unnamed

import app.welrizo.v1.ui.settings.QuickInputActivity
import kotlinx.coroutines.CoroutineScope

class QuickInputToggleCoroutine private constructor(
    private val activity: QuickInputActivity,
    private val case: Byte,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {

    constructor(activity: QuickInputActivity) : this(activity, 0, false)

    constructor(activity: QuickInputActivity, enabled: Boolean) : this(activity, 1, enabled)

    private suspend fun toggleFromAccessibility() {
        // The flag is stored and posted only as true for SUCCESS or ALREADY_ENABLED; any other
        // result stores false.
        val result = AccessibilityServiceManager(activity, 0).executeSuspend()
        val enabled = result == ServiceToggleResult.SUCCESS || result == ServiceToggleResult.ALREADY_ENABLED
        QuickInputSettings.setWriteSecureSettingsPermission(activity.dataStore, enabled)
        (activity.viewModel as ClipListViewModel).events.postValue(enabled)
    }

    private suspend fun toggleWithEnabled(v: Boolean) {
        // The requested value is stored before the service is touched. When it is true and the
        // service then fails, the stored flag stays true while the posted event is false.
        QuickInputSettings.setWriteSecureSettingsPermission(activity.dataStore, v)
        // Disabling stores false and returns without running the manager or posting any event.
        if (!v) return
        val result = AccessibilityServiceManager(activity, 0).executeSuspend()
        val enabled = result == ServiceToggleResult.SUCCESS || result == ServiceToggleResult.ALREADY_ENABLED
        (activity.viewModel as ClipListViewModel).events.postValue(enabled)
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (case) {
            0.toByte() -> {
                toggleFromAccessibility()
            }
            else -> {
                toggleWithEnabled(enabled)
            }
        }
    }
}
