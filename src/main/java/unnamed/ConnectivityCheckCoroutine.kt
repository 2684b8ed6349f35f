package unnamed

import app.welrizo.v1.ui.settings.DeviceSettingActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Probes paired devices' connectivity, chosen by kind: 1 the device of DeviceSettingActivity (on
 * resume; its settings, which show the status, are loaded again afterwards), 2 every paired device
 * for PairingOnboardingFragment, whose device list is refreshed unless the check is silent.
 */
class ConnectivityCheckCoroutine(
    private val kind: Byte,
    completion: Continuation<*>?,
    private val owner: Any,
    private val flag: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            1 -> {
                val activity = owner as DeviceSettingActivity
                val device = activity.mClipDevice ?: return
                withContext(Dispatchers.IO) { StartRunJob(device.id).invoke(scope) }
                // The first resume follows initViews, which starts the settings load itself.
                if (!flag) {
                    val store = activity.viewModel as SettingsStore
                    CoroutineTask2(activity, device, store, null, 4.toByte()).invoke(scope)
                }
            }
            else -> {
                val fragment = owner as PairingOnboardingFragment
                DeviceRefresh.reload()
                for (device in DeviceStatusStore.devices.value) {
                    StartRunJob(device.id).invoke(scope)
                }
                if (!flag) {
                    withContext(Dispatchers.Main) {
                        (fragment.viewModel as DeviceConnectivityViewModel).refreshDeviceConnectivity()
                    }
                }
            }
        }
    }
}
