package unnamed

import app.welrizo.v1.bean.SettingType
import app.welrizo.v1.ui.settings.GeneralActivity
import kotlinx.coroutines.CoroutineScope

/**
 * A switch of the general settings screen was flipped: the setting is stored under the key its
 * QuickInputSettings.observe* reader uses, then the list is loaded again so rows whose shown state
 * depends on more than the stored value (the persistent service) show what now applies.
 */
class GeneralSettingCoroutine(
    private val item: SettingItem,
    private val activity: GeneralActivity,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = activity.appDataStore
        when (item.type) {
            SettingType.GeneralSetting.EnableIPv6.INSTANCE -> PreferenceReader.write(store, PluginKey<Boolean>("enable_ipv6"), enabled)
            SettingType.GeneralSetting.CopyAsPlainText.INSTANCE -> PreferenceReader.write(store, PluginKey<Boolean>("copy_as_plain_text"), enabled)
            SettingType.GeneralSetting.HapticFeedback.INSTANCE -> PreferenceReader.write(store, PluginKey<Boolean>("haptic_feedback"), enabled)
            SettingType.GeneralSetting.PersistentService.INSTANCE -> QuickInputSettings.setForegroundService(store, enabled)
            SettingType.GeneralSetting.EnableToastNotification.INSTANCE -> PreferenceReader.write(store, PluginKey<Boolean>("toastNotificationEnabled"), enabled)
            SettingType.GeneralSetting.VisibilityOfTaskList.INSTANCE -> PreferenceReader.write(store, PluginKey<Boolean>("visibility_of_task_list"), enabled)
            else -> return
        }
        item.checked = enabled
        GeneralSettingsLoader(activity, activity.viewModel as StateViewModel).load()
    }
}
