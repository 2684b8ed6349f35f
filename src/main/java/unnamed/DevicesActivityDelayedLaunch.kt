package unnamed

import app.welrizo.v1.ui.settings.DevicesActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The devices screen's background steps, chosen by kind: 0 reloads the paired devices and their
 * connectivity and ends the pull-to-refresh, 1 ends an expired pairing mode and enters it again,
 * so a new PIN is shown.
 */
class DevicesActivityDelayedLaunch(
    private val activity: DevicesActivity,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                DeviceRefresh.reload()
                withContext(Dispatchers.Main) {
                    (activity.viewModel as DeviceConnectivityViewModel).refreshDeviceConnectivity()
                    activity.binding.refreshLayout.isRefreshing = false
                }
            }
            else -> {
                AdvertiserCoordinator.stopPairing { }
                withContext(Dispatchers.Main) { PairingAction(activity, 0).invoke() }
            }
        }
    }
}

/** Reloads the paired devices from the nearby sync manager into DeviceStatusStore. */
internal object DeviceRefresh {
    suspend fun reload() {
        val manager = AppGlobals.getNearbySyncManager()
        try {
            manager.reloadDevices()
        } catch (e: Exception) {
            LogUtil.log("reloadDevices failed: $e", "DevicesActivity")
        }
        DeviceStatusStore.devices.value = manager.getDevices()
    }
}

/**
 * DeviceConnectivityViewModel's refresh: the paired devices are reloaded, each one's connectivity
 * is probed, and the list is published with the statuses.
 */
class DeviceConnectivityRefresh(private val viewModel: DeviceConnectivityViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DeviceRefresh.reload()
        for (device in DeviceStatusStore.devices.value) {
            StartRunJob(device.id).invoke(scope)
        }
        viewModel.refreshDeviceConnectivity()
    }
}
