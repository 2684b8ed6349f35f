/*
 * Builds the clipboard source's settings list from stored preferences and live permission checks,
 * then hands it to the fragment's adapter on the main thread. Each preference is read once, as the
 * first value of its DataStore flow. The fragment's status view is refreshed after the first two
 * reads, before the list is built. Items are grouped into titled sections, and after each section
 * its last item is flagged isLast. Which authorization row and which permission rows appear
 * depends on the Android version and on the stored capture backend.
 */
package unnamed

import android.os.Build
import android.provider.Settings
import app.welrizo.v1.R
import app.welrizo.v1.bean.SettingType
import app.welrizo.v1.bean.SettingTypeKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * 加载剪贴板来源的设置项列表，并在主线程交给 fragment 显示。
 */
class SourceSettingsLoader2(private val fragment: ClipboardFragment) {
    suspend fun load() {
        // Returns without building anything when the fragment has no context, for example after it
        // was detached.
        val context =
            this.fragment.context ?: return
        // Comparing with TRUE turns a null emission into false, as well as false itself. The
        // default derived from the clipboard source is passed in for when nothing is stored.
        val sourceEnabled = QuickInputSettings.observeSourceEnabled(
            ContextProvider.dataStore(context),
            this.fragment.sourceName,
            SettingTypeKt.getDefaultEnabled(this.fragment.clipboardSource)
        ).first() == java.lang.Boolean.TRUE
        // Read early because the status view needs it together with the source's enabled state.
        val backgroundMonitoring = QuickInputSettings.observeClipboardBackgroundMonitoring(
            ContextProvider.dataStore(context)
        ).first() == java.lang.Boolean.TRUE
        // Called directly from this suspend function without switching dispatcher, unlike the
        // final submitList.
        this.fragment.updateStatusView(context, sourceEnabled, backgroundMonitoring)
        val autoClearClipboard = QuickInputSettings.observeClipboardAutoClear(
            ContextProvider.dataStore(context)
        ).first() == java.lang.Boolean.TRUE
        val ignoreConcealedContent = QuickInputSettings.observeIgnoreConcealedContent(
            ContextProvider.dataStore(context)
        ).first() == java.lang.Boolean.TRUE
        val writeSecureEnabled = QuickInputSettings.observeWriteSecureSettingsPermission(
            ContextProvider.dataStore(context)
        ).first() == java.lang.Boolean.TRUE
        // The stored capture backend decides both the authorization row's subtitle and which
        // permission rows are added further down.
        val methodKind =
            MonitoringPreferences.readMethod(
                ContextProvider.dataStore(
                    context
                )
            )
        // Only the LocalLogcat subtitle consumes this, and only on API 29 and above.
        val clipboardPermission =
            QuickInputSettings.getClipboardPermission(ContextProvider.dataStore(context))
        val items = ArrayList<SettingItem>()
        SourceSettingsFragment.addTitleSetting(
            this.fragment,
            items,
            this.fragment.getString(
                R.string.clipboard
            )
        )
        SourceSettingsFragment.addSetting(
            items,
            SettingType.SourceSetting.Enable.INSTANCE,
            this.fragment.getString(R.string.enable_this_source),
            R.drawable.icon_setting_enable_source,
            sourceEnabled,
            this.fragment.getString(R.string.enable_clipboard_source_message)
        )
        SourceSettingsFragment.addSetting(
            items,
            SettingType.SourceSetting.AutoClearClipboard.INSTANCE,
            this.fragment.getString(R.string.auto_clear_clipboard),
            R.drawable.icon_auto_clear_clipboard,
            autoClearClipboard,
            this.fragment.getString(R.string.auto_clear_clipboard_message)
        )
        SourceSettingsFragment.addSetting(
            items,
            SettingType.SourceSetting.IgnoreConcealedContent.INSTANCE,
            this.fragment.getString(R.string.ignore_concealed_content),
            R.drawable.icon_ignore_concealed_content,
            ignoreConcealedContent,
            this.fragment.getString(R.string.ignore_concealed_content_message)
        )
        // Marks the section's final row. This step is repeated after every section, so a row added
        // to a section must come before that section's isLast step.
        val lastClipboardItem = items.lastOrNull()
        if (lastClipboardItem != null) {
            lastClipboardItem.isLast = true
        }
        SourceSettingsFragment.addTitleSetting(
            this.fragment,
            items,
            this.fragment.getString(R.string.advanced)
        )
        SourceSettingsFragment.addSetting(
            items,
            SettingType.SourceSetting.BackgroundMonitoringForClipboard.INSTANCE,
            this.fragment.getString(R.string.background_monitoring),
            R.drawable.icon_background_monitoring,
            backgroundMonitoring,
            this.fragment.getString(R.string.background_monitoring_clipboard_message)
        )
        // Added directly as a SettingItem rather than through addSetting so it can carry a
        // documentation address and showArrow.
        items.add(
            SettingItem(
                SettingType.SourceSetting.GetDetailInfoFroClipboard.INSTANCE,
                R.drawable.icon_setting_clipboard,
                this.fragment.getString(R.string.get_detailed_setup_info),
                false,
                "https://docs.app.example/features/source/clipboard.html",
                showArrow = true
            )
        )
        // Closes the Advanced section, whose last row is the detail-info item.
        val lastItem = items.lastOrNull()
        if (lastItem != null) {
            lastItem.isLast = true
        }
        SourceSettingsFragment.addTitleSetting(
            this.fragment,
            items,
            this.fragment.getString(R.string.permissions_needed)
        )
        // 动态权限模式描述（Android 10+ 显示）
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            // This is a `when` expression with no else branch, so a new CaptureBackend value needs a
            // label here. UNKNOWN gets an empty subtitle, and only SHELL_EXEC depends on the
            // stored clipboard permission.
            val modeTitle = when (methodKind) {
                CaptureBackend.Unknown -> ""
                CaptureBackend.LocalLogcat -> this.fragment.getString(ClipSettingsHelperKt.getMethodLabelRes(clipboardPermission))
                CaptureBackend.Root -> this.fragment.getString(R.string.root)
                CaptureBackend.Accessibility -> Formats.join(this.fragment.getString(R.string.accessibility), "(Beta)")
                CaptureBackend.ShizukuUserService -> this.fragment.getString(R.string.authorize_via_shizuku_enhanced)
                CaptureBackend.ShizukuDirectUserService -> this.fragment.getString(R.string.authorize_via_shizuku_direct)
                CaptureBackend.ShizukuDirectExtendedUserService -> this.fragment.getString(R.string.authorize_via_shizuku_direct_extended)
            }
            // Shows the backend label as its subtitle. Because the enclosing check is SDK_INT > P,
            // API 28 and below never get this row.
            items.add(
                SettingItem(
                    SettingType.SourceSetting.ChangeAuthType.INSTANCE,
                    0,
                    this.fragment.getString(R.string.authorization_method),
                    false,
                    "",
                    modeTitle,
                    showArrow = true
                )
            )
        }
        // 通知权限（所有版本都需要）
        val notificationGranted = BackgroundAccessChecker.isNotificationEnabled(context)
        // Added on every Android version, so below API 29 the permissions section holds only this
        // row.
        SourceSettingsFragment.addPermissionSetting(
            items,
            SettingType.Permission.Notification.INSTANCE,
            this.fragment.getString(R.string.notification),
            notificationGranted,
            PermissionStatusFormatter.format(context, notificationGranted)
        )
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            // Extra rows per backend: LocalLogcat gets read-logs and overlay, ShizukuUserService
            // gets overlay only, and Accessibility gets overlay plus the accessibility service.
            // Root, the two Shizuku direct backends and Unknown add nothing.
            when (methodKind) {
                CaptureBackend.LocalLogcat -> {
                    // Checked directly against the package's current permission state rather than
                    // a stored preference.
                    val readLogsGranted =
                        this.fragment.requireContext().checkSelfPermission("android.permission.READ_LOGS") == android.content.pm.PackageManager.PERMISSION_GRANTED
                    SourceSettingsFragment.addPermissionSetting(
                        items,
                        SettingType.Permission.ReadLogs.INSTANCE,
                        this.fragment.getString(R.string.read_logs),
                        readLogsGranted,
                        PermissionStatusFormatter.format(context, readLogsGranted)
                    )
                    // Settings.canDrawOverlays gives the system's current answer, so the row
                    // reflects changes made in system settings since the last load.
                    val canDrawOverlays = Settings.canDrawOverlays(context)
                    SourceSettingsFragment.addPermissionSetting(
                        items,
                        SettingType.Permission.AlertDialog.INSTANCE,
                        this.fragment.getString(R.string.display_over_other_apps),
                        canDrawOverlays,
                        PermissionStatusFormatter.format(context, canDrawOverlays)
                    )
                }
                CaptureBackend.ShizukuUserService -> {
                    val canDrawOverlays = Settings.canDrawOverlays(context)
                    SourceSettingsFragment.addPermissionSetting(
                        items,
                        SettingType.Permission.AlertDialog.INSTANCE,
                        this.fragment.getString(R.string.display_over_other_apps),
                        canDrawOverlays,
                        PermissionStatusFormatter.format(context, canDrawOverlays)
                    )
                }
                CaptureBackend.Accessibility -> {
                    val canDrawOverlays = Settings.canDrawOverlays(context)
                    SourceSettingsFragment.addPermissionSetting(
                        items,
                        SettingType.Permission.AlertDialog.INSTANCE,
                        this.fragment.getString(R.string.display_over_other_apps),
                        canDrawOverlays,
                        PermissionStatusFormatter.format(context, canDrawOverlays)
                    )
                    val accessibilityGranted = BackgroundAccessChecker.isAccessibilityEnabled(context)
                    SourceSettingsFragment.addPermissionSetting(
                        items,
                        SettingType.Permission.Accessibility.INSTANCE,
                        this.fragment.getString(R.string.accessibility),
                        accessibilityGranted,
                        PermissionStatusFormatter.format(context, accessibilityGranted)
                    )
                }
                else -> {}
            }
        }
        // Closes the permissions section. Its last row is whichever backend-specific row was
        // added, or the notification row when none was.
        val lastPermission = items.lastOrNull()
        if (lastPermission != null) {
            lastPermission.isLast = true
        }
        SourceSettingsFragment.addTitleSetting(
            this.fragment,
            items,
            this.fragment.getString(R.string.system_level_permissions)
        )
        // The row shows as on only when both the stored preference and hasWriteSecureSettings are
        // true; for example, a stored true without the permission displays as off.
        val hasWriteSecureSettings = BackgroundAccessChecker.hasWriteSecureSettings(context)
        SourceSettingsFragment.addSetting(
            items,
            SettingType.Permission.WriteSecureSetting.INSTANCE,
            this.fragment.getString(R.string.write_secure_settings_permission),
            R.drawable.icon_setting_write_securite,
            writeSecureEnabled && hasWriteSecureSettings,
            this.fragment.getString(R.string.write_secure_settings_permission_message)
        )
        // Closes the system-level section, which holds the single write-secure-settings row.
        val lastPermission2 = items.lastOrNull()
        if (lastPermission2 != null) {
            lastPermission2.isLast = true
        }
        // A read-only copy is submitted, and the adapter is touched only inside Dispatchers.Main,
        // because nothing earlier in load() pins a dispatcher.
        val immutableList = items.toList()
        withContext(Dispatchers.Main) { this@SourceSettingsLoader2.fragment.settingAdapter.submitList(immutableList) }
    }
}
