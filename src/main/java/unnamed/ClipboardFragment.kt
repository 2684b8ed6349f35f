package unnamed

import android.content.Context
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
import app.welrizo.v1.bean.defaultEnabled
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class ClipboardFragment : SourceSettingsFragment() {

    /**
     * 24-hour time, formatted in the system default zone.
     */
    val timeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss")

    val clipboardSource = SettingType.SourceFrom.Clipboard.INSTANCE
    val sourceName: String = clipboardSource.name

    companion object {
        const val DEFAULT_STATUS_CODE = 0
    }

    var pendingPermissionCheck = false

    /**
     * Any result from a guide page reloads the settings, so returned permission changes are shown.
     */
    val navigator = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { reloadSettings() }

    override fun onResume() {
        super.onResume()
        val context = context ?: return
        // Set by the accessibility dialog; granting the permission there turns background
        // monitoring on when the user comes back.
        if (pendingPermissionCheck && context.hasBackgroundPermission()) {
            // Uses the app-wide scope rather than lifecycleScope, so the stored flag is still
            // written if the fragment is destroyed in the meantime.
            App.appScope.launch(Dispatchers.IO) {
                context.dataStore.setClipboardBackgroundMonitoring(true)
                reloadSettings()
            }
            return
        }
        reloadSettings()
        pendingPermissionCheck = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.headerIcon.visibility = View.INVISIBLE
        launchWithLifecycle(AppEvent.SourceChanged) {
            reloadSettings()
        }
    }

    override fun reloadSettings() {
        lifecycleScope.launch { loadSettings() }
    }

    override suspend fun updateSetting(item: SettingItem, checked: Boolean) {
        // Any manual toggle cancels a pending accessibility check, so a later resume will not
        // switch monitoring on by itself.
        pendingPermissionCheck = false
        val context = context ?: return
        when (item.type) {
            SettingType.SourceSetting.Enable.INSTANCE -> {
                item.checked = checked
                context.dataStore.setSourceEnabledByName(sourceName, checked)
                refreshEnabledState()
                syncSourceToggleState()
            }

            SettingType.SourceSetting.BackgroundMonitoringForClipboard.INSTANCE -> {
                toggleBackgroundMonitoring(item, checked)
            }

            SettingType.SourceSetting.AutoClearClipboard.INSTANCE -> {
                context.dataStore.setValue(booleanPreferencesKey("clipboard_auto_clear"), checked)
            }

            SettingType.SourceSetting.IgnoreConcealedContent.INSTANCE -> {
                context.dataStore.setValue(booleanPreferencesKey("ignore_concealed_content"), checked)
            }

            SettingType.Permission.WriteSecureSetting.INSTANCE -> {
                ensureWriteSecureSetting(item, checked)
            }

            else -> {}
        }
    }

    override fun onSettingClicked(item: SettingItem, view: View) {
        when (item.type) {
            SettingType.SourceSetting.ChangeAuthType.INSTANCE -> {
                TransitionAnimations.applyTransition(navigator, GuidePage.ChangeMethod, requireContext(), TransitionType.SLIDE)
            }

            SettingType.SourceSetting.GetDetailInfoFroClipboard.INSTANCE -> {
                if (item.url.isNotEmpty()) {
                    ShareUtils.openUrl(requireContext(), item.url)
                }
            }

            SettingType.Permission.Notification.INSTANCE -> {
                if (!item.checked) {
                    requestNotificationPermission()
                }
            }

            SettingType.Permission.ReadLogs.INSTANCE -> {
                if (!item.checked) {
                    TransitionAnimations.applyTransition(navigator, GuidePage.RepairCurrent, requireContext(), TransitionType.SLIDE)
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
                            title = getString(R.string.accessibility_permission_dialog_title),
                            content = getString(R.string.accessibility_service_description),
                            positiveButtonText = R.string.allow_and_continue,
                            positiveButtonListener = {
                                pendingPermissionCheck = true
                                requireContext().openAccessibilitySettings()
                            }
                        ),
                        S()
                    )
                }
            }

            else -> {}
        }
    }

    suspend fun toggleBackgroundMonitoring(item: SettingItem, enabled: Boolean) {
        val context = requireContext()
        var monitoring = enabled
        try {
            if (monitoring) {
                withContext(Dispatchers.Main) {
                    context.openBackgroundAccessSettings { reloadSettings() }
                    // Monitoring stays on only if the background permission is actually held.
                    monitoring = context.hasBackgroundPermission()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs even if opening the settings screen throws, so the switch, the stored flag and
            // the status bar all end up with the same value of monitoring.
            item.checked = monitoring
            context.dataStore.setClipboardBackgroundMonitoring(monitoring)
            // Turning monitoring on also turns on the foreground service; turning it off leaves
            // that setting unchanged.
            if (monitoring) {
                context.dataStore.setForegroundService(true)
            }
            syncSourceToggleState()
            refreshEnabledState()
        }
    }

    suspend fun ensureWriteSecureSetting(item: SettingItem, enabled: Boolean) {
        val context = requireContext()
        val hasPermission = context.hasBackgroundPermission()
        // Without the background permission the switch is reverted and nothing is stored.
        if (!hasPermission) {
            withContext(Dispatchers.Main) {
                item.checked = false
                syncSourceToggleState()
            }
            return
        }
        // Stored before the manager runs; if the result is neither success nor already enabled,
        // only the switch is reverted and the stored flag stays true.
        context.dataStore.setWriteSecureSettingsPermission(enabled)
        if (!enabled) {
            return
        }
        val writeSecret = AccessibilityServiceManager(context)
            .executeSuspend()

        if (writeSecret == WriteSecureStatus.SUCCESS || writeSecret == WriteSecureStatus.ALREADY_ENABLED) return
        withContext(Dispatchers.Main) {
            item.checked = false
            syncSourceToggleState()
        }
    }

    suspend fun refreshEnabledState() {
        val context = context ?: return
        val enabled = context.dataStore.observeSourceEnabled(
            sourceName, clipboardSource.defaultEnabled
        ).listenAwait() == true
        val background = context.dataStore.observeClipboardBackgroundMonitoring().listenAwait() == true
        updateStatusView(context, enabled, background)
    }

    suspend fun updateStatusView(context: Context, visible: Boolean, monitoring: Boolean) {
        // -1 means no clipboard event has been recorded yet
        val time = context.dataStore.getLogcatLastReceivedTime()
        val lastTime: Long
        if (time != -1L) {
            lastTime = time
        } else {
            lastTime = System.currentTimeMillis()
            context.dataStore.setLogcatLastReceivedTime(lastTime)
        }
        val message: String?
        val colorRes: Int = R.color.background_prompt_info_green
        var customResource: Int? = null
        if (!monitoring) {
            message = context.getString(R.string.clipboard_status_off_message)
            // When monitoring is off, the error color overrides the default green.
            customResource = R.color.background_prompt_error
        } else {
            val elapsed = System.currentTimeMillis() - lastTime
            val elapsedSeconds = elapsed / 1000
            // Example: last event 150 s ago gives 150 > 120, so the warning color and the
            // no-activity text are used; 90 s ago keeps green and running.
            if (elapsedSeconds <= 120) {
                // keep default green
            } else {
                customResource = R.color.background_prompt_warring
            }
            val statusText = context.getString(
                if (elapsedSeconds <= 120) R.string.clipboard_status_running
                else R.string.clipboard_status_no_activity
            )
            val justNow = getStringOrDefault(R.string.just_now, context, statusText)
            val timeSuffix = runCatching {
                timeFormatter.format(Instant.ofEpochMilli(lastTime).atZone(ZoneId.systemDefault()))
            }.getOrDefault(justNow)
            message = statusText + " · " + timeSuffix
        }
        val duration = 300L
        // Started before the views change, so the visibility and color change animate over 300 ms.
        TransitionManager.beginDelayedTransition(
            binding.container,
            tt().apply { K(duration) }
        )
        binding.header.apply {
            statusBar.visibility = if (visible) View.VISIBLE else View.GONE
            // Returns from updateStatusView, because apply is inline; a hidden bar keeps its old
            // text and color.
            if (!visible) return
            statusText.text = message
            statusText.setTextColor(context.getColor(R.color.white))
            statusBar.setBackgroundColor(context.getColor(customResource ?: colorRes))
        }
    }
}
