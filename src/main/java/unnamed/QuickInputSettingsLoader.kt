/*
 * Builds the quick input settings screen as one flat list of SettingItem rows and hands it to the
 * view model's selectedItems. The rows fall into three groups: general features, permissions, and
 * a setup guide link. Each group opens with a Title row and ends by flagging its final row isLast.
 * Permission rows show the grant state read at the moment load runs; nothing here observes later
 * changes.
 */
package unnamed

import android.provider.Settings
import app.welrizo.v1.R
import app.welrizo.v1.bean.SettingType
import app.welrizo.v1.ui.settings.QuickInputActivity
import kotlinx.coroutines.flow.firstOrNull

class QuickInputSettingsLoader(
    private val activity: QuickInputActivity,
    private val model: ClipListViewModel
) {
    /**
     * This only suspends to read the first stored value of the write secure settings flow.
     */
    suspend fun load() {
        val items = arrayListOf<SettingItem>()
        items += SettingItem(SettingType.Title.INSTANCE, title = activity.getString(R.string.general))
        items += SettingItem(
            SettingType.QuickInputSetting.QuickInputAlias.INSTANCE,
            iconRes = R.drawable.icon_feature_quick_input_alias_template,
            title = activity.getString(R.string.quick_input_alias)
        )
        items += SettingItem(
            SettingType.QuickInputSetting.QuickInputWindow.INSTANCE,
            iconRes = R.drawable.icon_feature_quick_input_window_template,
            title = activity.getString(R.string.quick_input_window)
        )
        items += SettingItem(
            SettingType.QuickInputSetting.QuickInputSearchBarWindow.INSTANCE,
            iconRes = R.drawable.icon_feature_quick_input_search_bar_template,
            title = activity.getString(R.string.quick_input_search_bar)
        )
        items += SettingItem(
            SettingType.QuickInputCodeSetting.Entry.INSTANCE,
            iconRes = R.drawable.icon_feature_quick_input_otp_template,
            title = activity.getString(R.string.quick_input_code_window)
        )
        // Mark the last entry of each group
        items.lastOrNull()?.isLast = true

        items += SettingItem(SettingType.Title.INSTANCE, title = activity.getString(R.string.permissions))
        // Each permission row uses the same boolean for checked and for its status subtitle, so
        // the switch and the text agree.
        val notificationPermission = BackgroundAccessChecker.hasNotificationPermission(activity)
        items += SettingItem(
            SettingType.Permission.Notification.INSTANCE,
            title = activity.getString(R.string.notification),
            checked = notificationPermission,
            subtitle = PermissionStatusFormatter.format(activity, notificationPermission)
        )

        // Overlay access is queried directly from the platform Settings API rather than through
        // BackgroundAccessChecker.
        val overlayPermission = Settings.canDrawOverlays(activity)
        items += SettingItem(
            SettingType.Permission.AlertDialog.INSTANCE,
            title = activity.getString(R.string.display_over_other_apps),
            checked = overlayPermission,
            subtitle = PermissionStatusFormatter.format(activity, overlayPermission)
        )

        val accessibilityPermission = BackgroundAccessChecker.hasAccessibilityPermission(activity)
        items += SettingItem(
            SettingType.Permission.Accessibility.INSTANCE,
            title = activity.getString(R.string.accessibility),
            checked = accessibilityPermission,
            subtitle = PermissionStatusFormatter.format(activity, accessibilityPermission)
        )

        val writeSecureSettingsPermission = BackgroundAccessChecker.hasWriteSecureSettingsPermission(activity)
        // firstOrNull yields null if the flow completes without emitting, and that case counts as
        // false.
        val proxyEnabled =
            QuickInputSettings.observeWriteSecureSettingsPermission(SettingsDataStore.of(activity)).firstOrNull() ?: false

        // The switch is on only when the system permission is granted and the stored flag is true.
        // For example, a granted permission with a false flag shows as off. The subtitle is a
        // fixed message rather than a status text.
        items += SettingItem(
            SettingType.Permission.WriteSecureSetting.INSTANCE,
            iconRes = R.drawable.icon_setting_write_securite,
            title = activity.getString(R.string.write_secure_settings_permission),
            checked = writeSecureSettingsPermission && proxyEnabled,
            subtitle = activity.getString(R.string.write_secure_settings_permission_message)
        )
        // last() cannot throw here because a row was just appended.
        items.last().isLast = true

        items += SettingItem(
            SettingType.Title.INSTANCE,
            title = activity.getString(R.string.quick_input_guide_group)
        )
        items += SettingItem(
            SettingType.QuickInputSetting.GetDetailInfo.INSTANCE,
            title = activity.resources.getString(R.string.get_detailed_setup_info),
            url = "https://docs.vendor.example/features/quick-input.html"
        )
        items.last().isLast = true

        // The whole list replaces the model's items in one call, with the groups already ordered
        // and flagged.
        model.selectedItems.setItems(items)
    }
}
