/*
 * Builds the rows of the general settings screen as SettingItem values and publishes them in a
 * single listener.state.write call. Current values come from AppSettings, BackgroundAccessChecker
 * and the first emission of several appDataStore flows. Title items start sections, and the row
 * that closes a block gets isLast = true. Loading has one side effect: it can switch the stored
 * foreground-service flag on while background monitoring is enabled.
 */
package unnamed

import app.welrizo.v1.R
import app.welrizo.v1.bean.SettingType
import app.welrizo.v1.bean.SizeLimit
import app.welrizo.v1.ui.settings.GeneralActivity
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import kotlinx.coroutines.flow.first

/**
 * 通用设置加载器
 */
class GeneralSettingsLoader(
  private val activity: GeneralActivity,
  private val listener: StateViewModel,
) {
  /**
   * 加载设置项
   */
  suspend fun load() {
    // List order is display order. Each isLast flag is set on items.last() right after a row is
    // added, so a new row must go before the isLast call of the block it belongs to.
    val items = mutableListOf<SettingItem>()
    items.add(SettingItem(SettingType.Title.INSTANCE, title = activity.getString(R.string.general)))
    items.add(SettingItem(SettingType.GeneralSetting.Appearance.INSTANCE, iconRes = R.drawable.icon_setting_personalization, title = activity.getString(
      R.string.appearance),
      subtitle = AppSettings.getAppearance(activity).getLabel(activity)))
    val locale = AppSettings.getLanguage(activity)
    // A null locale gives the follow-system string as the subtitle instead of a language name.
    val summary = locale?.nativeName ?: activity.getString(R.string.follow_system)
    items.add(SettingItem(SettingType.GeneralSetting.Language.INSTANCE, iconRes = R.drawable.icon_info, title = activity.getString(R.string.language), subtitle = summary))
    items.last().isLast = true
    // Comparing with true maps a null or missing value to false, so an unset toggle shows as
    // unchecked.
    val ipv6Enabled = QuickInputSettings.observeEnableIpv6(activity.appDataStore).first() == true
    items.add(SettingItem(SettingType.GeneralSetting.EnableIPv6.INSTANCE, iconRes = R.drawable.ic_enable_ipv6, title = activity.getString(R.string.enable_ipv6), checked = ipv6Enabled, subtitle = activity.getString(R.string.enable_ipv6_message)))
    val copyAsPlainTextEnabled = QuickInputSettings.observeCopyAsPlainText(activity.appDataStore).first() == true
    items.add(SettingItem(SettingType.GeneralSetting.CopyAsPlainText.INSTANCE, iconRes = R.drawable.ic_copy_as_plain_text, title = activity.getString(R.string.copy_as_plain_text), checked = copyAsPlainTextEnabled, subtitle = activity.getString(R.string.copy_as_plain_text_message)))
    val hapticFeedbackEnabled = QuickInputSettings.observeHapticFeedback(activity.appDataStore).first() == true
    items.add(SettingItem(SettingType.GeneralSetting.HapticFeedback.INSTANCE, iconRes = R.drawable.icon_setting_haptic_feedback, title = activity.getString(R.string.haptic_feedback), checked = hapticFeedbackEnabled, subtitle = activity.getString(R.string.haptic_feedback_message)))
    items.last().isLast = true
    items.add(SettingItem(SettingType.Title.INSTANCE, title = activity.getString(R.string.notifications_and_foreground)))
    val persistentServiceEnabled = QuickInputSettings.observeForegroundService(activity.appDataStore).first() == true
    val serviceLockedByMonitoring = QuickInputSettings.observeClipboardBackgroundMonitoring(activity.appDataStore).first() == true
    // Monitoring forces the foreground-service flag on in storage. persistentServiceEnabled still
    // holds the value read before this write, which is why serviceChecked below tests monitoring
    // separately.
    if (serviceLockedByMonitoring && !persistentServiceEnabled) {
      QuickInputSettings.setForegroundService(activity.appDataStore, true)
    }
    val canRunInBackground = BackgroundAccessChecker.isAllowed(activity)
    // 监控开启时，前台服务开关被锁定
    val serviceChecked = serviceLockedByMonitoring || (persistentServiceEnabled && canRunInBackground)
    val foregroundSummary = if (serviceLockedByMonitoring) activity.getString(R.string.foreground_service_locked_by_monitoring_message) else activity.getString(R.string.foreground_service_message)
    // The row is disabled while monitoring locks it, so the user cannot switch it off.
    items.add(SettingItem(SettingType.GeneralSetting.PersistentService.INSTANCE, iconRes = R.drawable.icon_foreground_service, title = activity.getString(R.string.foreground_service), checked = serviceChecked, subtitle = foregroundSummary, enabled = !serviceLockedByMonitoring))
    val toastNotificationEnabled = QuickInputSettings.observeToastNotificationEnabled(activity.appDataStore).first()
    items.add(SettingItem(SettingType.GeneralSetting.EnableToastNotification.INSTANCE, iconRes = R.drawable.icon_toast_notification, title = activity.getString(R.string.toast_notification), checked = toastNotificationEnabled == true, subtitle = activity.getString(R.string.toast_notification_message)))
    items.last().isLast = true
    items.add(SettingItem(SettingType.Title.INSTANCE, title = activity.getString(R.string.list_display)))
    val taskListVisible = QuickInputSettings.observeVisibilityOfTaskList(activity.appDataStore).first() == true
    items.add(SettingItem(SettingType.GeneralSetting.VisibilityOfTaskList.INSTANCE, iconRes = R.drawable.icon_setting_visibility_task, title = activity.getString(R.string.visibility_of_task_list), checked = taskListVisible, subtitle = activity.getString(R.string.visibility_of_task_list_message)))
    items.last().isLast = true
    items.add(SettingItem(SettingType.Title.INSTANCE, title = activity.getString(R.string.history_and_cleanup)))
    // Falls back to the default limit when nothing is stored. The choice is stored as the chosen
    // SizeLimit in JSON (see the size-limit menu).
    val quickCopyLimit = activity.appDataStore.data.first()[stringPreferencesKey("auto-quick-copy-size-limit")]
      ?.let { json -> runCatching { Gson().fromJson(json, SizeLimit::class.java) }.getOrNull() }
      ?: SizeLimit.defaultSyncSizeLimit
    items.add(SettingItem(SettingType.GeneralSetting.QuickCopySizeLimit.INSTANCE, iconRes = R.drawable.icon_quick_paste, title = activity.resources.getString(R.string.quick_copy_size_limit), subtitle = quickCopyLimit.title, description = activity.resources.getString(R.string.quick_copy_size_limit_message)))
    items.last().isLast = true
    // The list is written only after every read finishes, so observers never see a partial list.
    listener.state.write(items)
  }
}
