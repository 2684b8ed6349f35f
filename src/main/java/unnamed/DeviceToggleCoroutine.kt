package unnamed

import app.welrizo.v1.bean.SettingType
import app.welrizo.v1.ui.settings.DeviceSettingActivity
import kotlinx.coroutines.CoroutineScope

/**
 * A switch of the device settings screen was flipped: quick copy and quick paste are stored per
 * device (the keys QuickInputSettings.observeQuickCopy and observeQuickPaste read), then the row
 * shows the new state. Other rows have no switch to store.
 */
class DeviceToggleCoroutine(
    private val item: SettingItem,
    private val activity: DeviceSettingActivity,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val device = activity.mClipDevice ?: return
        val key = when (item.type) {
            SettingType.DeviceSetting.QuickCopy.INSTANCE -> "quick_copy${device.id}"
            SettingType.DeviceSetting.QuickPaste.INSTANCE -> "quick_paste${device.id}"
            else -> return
        }
        PreferenceReader.write(activity.appDataStore, PluginKey<Boolean>(key), enabled)
        item.checked = enabled
    }
}
