/*
 * Shows the clipboard source's settings screen. Toggles are written to the dataStore, permission
 * rows open system screens or the monitoring setup activity, and a header status bar takes its
 * color from how long ago a clipboard event was recorded. updateSetting handles switch changes and
 * onSettingClicked handles row taps. Both end in reloadSettings, or in refreshEnabledState, which
 * calls updateStatusView. pendingPermissionCheck is shared by the accessibility dialog's action
 * and onResume, so a return from the system accessibility screen can turn background monitoring
 * on.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import app.welrizo.v1.App
import app.welrizo.v1.R
import app.welrizo.v1.bean.SettingType
import app.welrizo.v1.bean.TransitionType
import app.welrizo.v1.bean.SettingTypeKt
import androidx.transition.AutoTransition
import app.welrizo.v1.ui.settings.MonitoringSetupRouterActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class ClipboardFragment : SourceSettingsFragment() {

    /**
     * Formats lastTime as the suffix of the status message, for example "14:05:09", in the
     * device's default zone.
     */
    val timeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss")

    val clipboardSource = SettingType.SourceFrom.Clipboard.INSTANCE
    val sourceName: String = clipboardSource.name

    companion object {
        const val DEFAULT_STATUS_CODE = 0
    }

    /**
     * Set to true just before the accessibility settings screen opens from the dialog. onResume
     * reads it, and any switch change in updateSetting clears it.
     */
    var pendingPermissionCheck = false

    /**
     * The callback reloads the settings for every result the launched setup activity returns,
     * whatever its result code.
     */
    val navigator = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { reloadSettings() }

    override fun onResume() {
        super.onResume()
        val context = context ?: return
        // Runs only when the dialog path was taken and the service is now on. The write happens on
        // IO and is followed by a reload, and the return skips the plain reload below.
        if (pendingPermissionCheck && BackgroundAccessChecker.isAccessibilityEnabled(context)) {
            App.appScope.launch(Dispatchers.IO) {
                QuickInputSettings.setClipboardBackgroundMonitoring(context.dataStore, true)
                reloadSettings()
            }
            return
        }
        reloadSettings()
        // Cleared after the reload, so a later ordinary resume does not turn monitoring on.
        pendingPermissionCheck = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.headerIcon.visibility = View.INVISIBLE
        // Reloads the list each time AppEvent.SourceChanged arrives.
        launchWithLifecycle(AppEvent.SourceChanged) {
            reloadSettings()
        }
    }

    override fun reloadSettings() {
        // Each call starts a new load in lifecycleScope. Loads that are already running are not
        // cancelled.
        lifecycleScope.launch { SourceSettingsLoader2(this@ClipboardFragment).load() }
    }

    override suspend fun updateSetting(item: SettingItem, checked: Boolean) {
        // Any switch change drops a pending accessibility return, so onResume will not turn
        // monitoring on later.
        pendingPermissionCheck = false
        val context = context ?: return
        when (item.type) {
            SettingType.SourceSetting.Enable.INSTANCE -> {
                // The item is updated before the write, so the later sync shows the new value.
                // Then the status bar and the source toggle are refreshed.
                item.checked = checked
                QuickInputSettings.setSourceEnabledByName(context.dataStore, sourceName, checked)
                refreshEnabledState()
                syncSourceToggleState()
            }

            SettingType.SourceSetting.BackgroundMonitoringForClipboard.INSTANCE -> {
                toggleBackgroundMonitoring(item, checked)
            }

            SettingType.SourceSetting.AutoClearClipboard.INSTANCE -> {
                context.dataStore.set(booleanPreferencesKey("clipboard_auto_clear"), checked)
            }

            SettingType.SourceSetting.IgnoreConcealedContent.INSTANCE -> {
                context.dataStore.set(booleanPreferencesKey("ignore_concealed_content"), checked)
            }

            SettingType.Permission.WriteSecureSetting.INSTANCE -> {
                ensureWriteSecureSetting(item, checked)
            }

            else -> {}
        }
    }

    /**
     * Permission rows act only while item.checked is false, so tapping a permission that is
     * already granted does nothing.
     */
    override fun onSettingClicked(item: SettingItem, view: View) {
        when (item.type) {
            SettingType.SourceSetting.ChangeAuthType.INSTANCE -> {
                TransitionAnimations.applyTransition(navigator, MonitoringSetupRouterActivity.intent(requireContext(), MonitoringSetupMode.ChangeMethod), requireContext(), TransitionType.SLIDE)
            }

            SettingType.SourceSetting.GetDetailInfoFroClipboard.INSTANCE -> {
                // An empty url leaves the tap with no effect.
                if (item.url.isNotEmpty()) {
                    ShareUtils.openUrl(requireContext(), item.url)
                }
            }

            SettingType.Permission.Notification.INSTANCE -> {
                if (!item.checked) {
                    BackgroundAccessChecker.requestNotificationPermission(requireActivity())
                }
            }

            SettingType.Permission.ReadLogs.INSTANCE -> {
                if (!item.checked) {
                    TransitionAnimations.applyTransition(navigator, MonitoringSetupRouterActivity.intent(requireContext(), MonitoringSetupMode.RepairCurrent), requireContext(), TransitionType.SLIDE)
                }
            }

            SettingType.Permission.AlertDialog.INSTANCE -> {
                if (!item.checked) {
                    requireContext().requestAlertDialogPermission()
                }
            }

            SettingType.Permission.Accessibility.INSTANCE -> {
                if (!item.checked) {
                    DialogHelper.showDialog(
                        DialogInfo(
                            getString(R.string.accessibility_permission_dialog_title),
                            getString(R.string.accessibility_service_description),
                            null, R.string.allow_and_continue,
                            Action {
                                pendingPermissionCheck = true
                                requireContext().openAccessibilitySettings()
                            }, 4
                        ),
                        requireActivity()
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Turning off stores false. Turning on goes to the main thread: if the accessibility service
     * is already on, the settings reload and monitoring stays true. Otherwise the system screen
     * opens, and the check right after it stores false. If an exception is thrown before that
     * check, finally stores the requested value.
     */
    suspend fun toggleBackgroundMonitoring(item: SettingItem, enabled: Boolean) {
        val context = requireContext()
        var monitoring = enabled
        try {
            if (monitoring) {
                withContext(Dispatchers.Main) {
                    context.openBackgroundAccessSettings { reloadSettings() }
                    monitoring = BackgroundAccessChecker.isAccessibilityEnabled(context)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            item.checked = monitoring
            QuickInputSettings.setClipboardBackgroundMonitoring(context.dataStore, monitoring)
            if (monitoring) {
                // Enabling monitoring also turns the foreground service setting on. Disabling it
                // leaves that setting unchanged.
                QuickInputSettings.setForegroundService(context.dataStore, true)
            }
            syncSourceToggleState()
            refreshEnabledState()
        }
    }

    suspend fun ensureWriteSecureSetting(item: SettingItem, enabled: Boolean) {
        val context = requireContext()
        // This option depends on the accessibility service being on. Without it the switch is set
        // back off and nothing is stored.
        val hasPermission = BackgroundAccessChecker.isAccessibilityEnabled(context)
        if (!hasPermission) {
            withContext(Dispatchers.Main) {
                item.checked = false
                syncSourceToggleState()
            }
            return
        }
        QuickInputSettings.setWriteSecureSettingsPermission(context.dataStore, enabled)
        // Turning off only stores false. AccessibilityServiceManager runs only when the option is
        // turned on.
        if (!enabled) {
            return
        }
        val writeSecret = AccessibilityServiceManager(context)
            .executeSuspend()

        // Only SUCCESS and ALREADY_ENABLED keep the switch on. Any other result sets it back to
        // unchecked on the main thread.
        if (writeSecret == ServiceToggleResult.SUCCESS || writeSecret == ServiceToggleResult.ALREADY_ENABLED) return
        withContext(Dispatchers.Main) {
            item.checked = false
            syncSourceToggleState()
        }
    }

    suspend fun refreshEnabledState() {
        val context = context ?: return
        // Comparing with true makes a null value from either flow count as off.
        val enabled = QuickInputSettings.observeSourceEnabled(context.dataStore,
            sourceName, SettingTypeKt.getDefaultEnabled(clipboardSource)
        ).first() == true
        val background = QuickInputSettings.observeClipboardBackgroundMonitoring(context.dataStore).first() == true
        updateStatusView(context, enabled, background)
    }

    /**
     * visible is the source's enabled state, and false hides the whole status bar. monitoring
     * picks between the "off" message and the elapsed-time check.
     */
    suspend fun updateStatusView(context: Context, visible: Boolean, monitoring: Boolean) {
        // -1 means no clipboard event has been recorded yet
        val time = QuickInputSettings.getLogcatLastReceivedTime(context.dataStore)
        val lastTime: Long
        if (time != -1L) {
            lastTime = time
        } else {
            lastTime = System.currentTimeMillis()
            // Storing the current time means the 120-second window starts from this first display,
            // not from some earlier moment.
            QuickInputSettings.setLogcatLastReceivedTime(context.dataStore, lastTime)
        }
        val message: String?
        val colorRes: Int = R.color.background_prompt_info_green
        var customResource: Int? = null
        if (!monitoring) {
            message = context.getString(R.string.clipboard_status_off_message)
            customResource = R.color.background_prompt_error
        } else {
            val elapsed = System.currentTimeMillis() - lastTime
            // Integer division truncates, so 120 999 ms gives 120 s and stays green. Example: an
            // event at 10:00:00 shows at 10:01:30 (90 s) as green "running · 10:00:00", and at
            // 10:03:00 (180 s) as a warning with "no activity · 10:00:00".
            val elapsedSeconds = elapsed / 1000
            if (elapsedSeconds <= 120) {
                // keep default green
            } else {
                customResource = R.color.background_prompt_warring
            }
            val statusText = context.getString(
                if (elapsedSeconds <= 120) R.string.clipboard_status_running
                else R.string.clipboard_status_no_activity
            )
            // Fallback chain: if the just_now lookup fails, statusText is used, and if formatting
            // the time fails, justNow becomes the suffix.
            val justNow = runCatching { context.getString(R.string.just_now) }.getOrDefault(statusText)
            val timeSuffix = runCatching {
                timeFormatter.format(Instant.ofEpochMilli(lastTime).atZone(ZoneId.systemDefault()))
            }.getOrDefault(justNow)
            message = statusText + " · " + timeSuffix
        }
        val duration = 300L
        // The transition has to start before the views change, so the visibility and color changes
        // are animated over 300 ms.
        TransitionManager.beginDelayedTransition(
            binding.container,
            AutoTransition().apply { setDuration(duration) }
        )
        binding.header.apply {
            statusBar.visibility = if (visible) View.VISIBLE else View.GONE
            // apply is inline, so this return exits updateStatusView itself. The text and color of
            // a hidden bar are left as they were.
            if (!visible) return
            statusText.text = message
            statusText.setTextColor(context.getColor(R.color.white))
            // customResource overrides the default green: error red when monitoring is off, and
            // the warning color after more than 120 s without an event.
            statusBar.setBackgroundColor(context.getColor(customResource ?: colorRes))
        }
    }
}

private fun Context.openAccessibilitySettings() {
    // FLAG_ACTIVITY_NEW_TASK lets this start even when the receiver Context is not an Activity.
    startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Runs [onGranted] when the accessibility service is already on, else opens its settings. */
private fun Context.openBackgroundAccessSettings(onGranted: () -> Unit) {
    if (BackgroundAccessChecker.isAccessibilityEnabled(this)) onGranted() else openAccessibilitySettings()
}

/** Opens the screen that grants drawing over other apps. */
private fun Context.requestAlertDialogPermission() {
    // The "package:" URI sends the user to this app's own overlay permission entry instead of the
    // list of all apps.
    startActivity(
        Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
