/*
 * Builds the ordered rows of the quick action settings screen and publishes them as one list to
 * the view model's settingsData. Each stored preference is read once from the data store by taking
 * the first value its flow emits, with a fixed default when nothing is emitted. The two permission
 * rows are then read straight from the OS, so they show the state at the moment of loading. Rows
 * form two sections, each opened by a Title row and closed by setting isLast on its final row.
 * Being a suspend function, it must be called from a coroutine.
 */
package unnamed

import android.provider.Settings

import app.welrizo.v1.R
import app.welrizo.v1.bean.QuickPanelDisplayMode
import app.welrizo.v1.bean.SettingType
import app.welrizo.v1.bean.enums.AnimationDirection
import app.welrizo.v1.bean.enums.WindowScale
import app.welrizo.v1.ui.settings.QuickActionActivity
import kotlinx.coroutines.flow.firstOrNull

/**
 * Builds the quick action settings list.
 */
object QuickActionSettingsLoader {

    /**
     * Populates the screen: display options (enable, auto-hide, direction, y-offset, scale, mode)
     * followed by the platform permissions (notification, display-over).
     */
    suspend fun load(activity: QuickActionActivity, viewModel: QuickActionViewModel) {
        val rows = mutableListOf<SettingItem>()

        // popup display options.
        rows += SettingItem(type = SettingType.Title.INSTANCE, title = activity.getString(R.string.quick_action))

        val previewEnabled = QuickInputSettings.isShowPreviewEnabled(ContextProvider.dataStore(activity))
        rows += SettingItem(
            type = SettingType.QuickActionSetting.EnableQuickPanel.INSTANCE,
            iconRes = R.drawable.icon_setting_enable_source,
            title = activity.getString(R.string.enable_quick_panel),
            description = activity.getString(R.string.enable_quick_panel_description),
            checked = previewEnabled,
        )

        // Comparing with true turns an empty flow or a null value into false, so the switch shows
        // as off.
        val autoHide = QuickInputSettings.observeHideQuickActionOnOutsideClick(ContextProvider.dataStore(activity)).firstOrNull() == true
        rows += SettingItem(
            type = SettingType.QuickActionSetting.HideQuickPanelOnOutsideClick.INSTANCE,
            iconRes = R.drawable.icon_setting_auto_hide,
            title = activity.getString(R.string.auto_hide_quick_panel),
            description = activity.getString(R.string.auto_hide_quick_panel_description),
            checked = autoHide,
        )

        // Falls back to RIGHT_TO_LEFT when the flow emits nothing; this row has no checked state
        // and only shows the direction's string as its description.
        val animationDirection = QuickInputSettings.observeCloudSyncState(ContextProvider.dataStore(activity)).firstOrNull()
            ?: AnimationDirection.RIGHT_TO_LEFT
        rows += SettingItem(
            type = SettingType.QuickActionSetting.AnimationDirection.INSTANCE,
            iconRes = R.drawable.icon_setting_appear_direction,
            title = activity.getString(R.string.quick_panel_appear_direction),
            description = activity.getString(animationDirection.stringResId),
        )

        // The current configuration's height in dp feeds both the stored-offset reader and the
        // default, so both depend on the present screen.
        val screenHeightDp = activity.resources.configuration.screenHeightDp
        // Without a stored offset, fall back to the default for this screen height.
        val yOffset = QuickInputSettings.observeQuickActionYOffset(ContextProvider.dataStore(activity), screenHeightDp).firstOrNull()
            ?: QuickInputSettings.roundTenths(screenHeightDp)
        // The offset is shown as a percentage text rather than a raw number.
        rows += SettingItem(
            type = SettingType.QuickActionSetting.WindowYOffset.INSTANCE,
            iconRes = R.drawable.icon_setting_popup_y,
            title = activity.getString(R.string.quick_panel_bottom_distance_title),
            description = PercentFormatter.formatPercent(activity, yOffset),
        )

        // WindowScale.Default is used when nothing is stored; toSymbol() supplies the string
        // resource shown as the description.
        val windowScale = QuickInputSettings.observeWindowScale(ContextProvider.dataStore(activity)).firstOrNull() ?: WindowScale.Default
        rows += SettingItem(
            type = SettingType.QuickActionSetting.WindowScale.INSTANCE,
            iconRes = R.drawable.icon_setting_popup_size,
            title = activity.getString(R.string.popup_size),
            description = activity.getString(windowScale.toSymbol()),
        )

        // BOTH is the default when the flow emits nothing.
        val displayMode = QuickInputSettings.observeCloudSyncError(ContextProvider.dataStore(activity)).firstOrNull() ?: QuickPanelDisplayMode.BOTH
        rows += SettingItem(
            type = SettingType.QuickActionSetting.DisplayMode.INSTANCE,
            iconRes = R.drawable.icon_setting_general_quick_panel,
            title = activity.getString(R.string.quick_panel_display_mode),
            description = activity.getString(
                when (displayMode) {
                    // The when covers all three display modes, and each maps to its own label
                    // resource.
                    QuickPanelDisplayMode.WINDOW -> R.string.quick_panel_display_mode_window
                    QuickPanelDisplayMode.NOTIFICATION -> R.string.quick_panel_display_mode_notification
                    QuickPanelDisplayMode.BOTH -> R.string.quick_panel_display_mode_both
                }
            ),
        )

        // Closes the display options section; rows were already added above, so the list is not
        // empty here.
        rows.lastOrNull()?.isLast = true

        // platform permissions; device-local, OS-derived.
        rows += SettingItem(type = SettingType.Title.INSTANCE, title = activity.getString(R.string.permissions_needed))

        // Checked mirrors the granted state, and the description text is formatted from the same
        // boolean.
        val showNotification = BackgroundAccessChecker.isAllowed(activity)
        rows += SettingItem(
            type = SettingType.Permission.Notification.INSTANCE,
            title = activity.getString(R.string.notification),
            description = PermissionStatusFormatter.format(activity, showNotification),
            checked = showNotification,
        )
        // Read from the platform on every load, so granting the permission elsewhere shows up the
        // next time this runs.
        val showOverlay = Settings.canDrawOverlays(activity)
        rows += SettingItem(
            type = SettingType.Permission.AlertDialog.INSTANCE,
            title = activity.getString(R.string.display_over_other_apps),
            description = PermissionStatusFormatter.format(activity, showOverlay),
            checked = showOverlay,
        )

        // The list always ends with a permission row here, so last() cannot throw.
        rows.last().isLast = true

        // postValue replaces the whole list at once and may be called off the main thread.
        viewModel.settingsData.postValue(rows)
    }
}
