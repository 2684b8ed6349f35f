/*
 * Saves an explicitly given capture backend, or else reads the stored one. It then decides whether
 * clipboard background monitoring should be on: the setting row or the stored flag must ask for
 * it, and the backend's access requirements must be met. It writes that decision back, turns on
 * the foreground-service flag when the decision is true, and refreshes the fragment's toggles and
 * settings, with the reload run on Main.
 */
package unnamed

import android.content.Context
import android.os.Build
import app.welrizo.v1.bean.SettingType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

suspend fun checkMonitoringState(
    model: CaptureBackend?,
    context: Context,
    fragment: ClipboardFragment
) {
    if (model != null) {
        MonitoringPreferences.saveMethod(context.dataStore, MethodTarget(model, null))
    }

    // When model is null, the previously saved backend is used for the checks below.
    val captureBackend = model ?: MonitoringPreferences.readMethod(context.dataStore)

    val items = fragment.settingAdapter.items as List<SettingItem>
    val entry = items.find { item ->
        item.type == SettingType.SourceSetting.BackgroundMonitoringForClipboard.INSTANCE
    }
    val monitoringEnabled = entry?.enabled == true

    val monitoringStatus = QuickInputSettings.observeClipboardBackgroundMonitoring(context.dataStore).first()
    val currentMonitoringEnabled = monitoringStatus == true
    val hasPermissions = ClipSettingsHelperKt.hasAllPermissions(captureBackend, context)
    val backgroundAllowed = BackgroundAccessChecker.isAllowed(context)
    // Access fails if permissions are missing on Android Q or later, or if the backend is not Root
    // and background access is not allowed. For example, Root with missing permissions below Q
    // passes.
    val accessibilityEnabled =
        !(!hasPermissions && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            captureBackend != CaptureBackend.Root && !backgroundAllowed)
    val shouldEnableMonitoring = (monitoringEnabled || currentMonitoringEnabled) && accessibilityEnabled

    LogUtil.logVerbose(
        "check $monitoringEnabled, monitoringAlreadyOn $currentMonitoringEnabled, hasAllPermission $accessibilityEnabled, result=$model",
        "ClipboardSettingFragment"
    )
    QuickInputSettings.setClipboardBackgroundMonitoring(
        context.dataStore,
        shouldEnableMonitoring
    )

    // The foreground-service flag is only ever turned on here, never off.
    if (shouldEnableMonitoring) {
        QuickInputSettings.setForegroundService(context.dataStore, true)
    }
    fragment.syncSourceToggleState()
    withContext(Dispatchers.Main) { fragment.reloadSettings() }
    fragment.refreshEnabledState()
}
