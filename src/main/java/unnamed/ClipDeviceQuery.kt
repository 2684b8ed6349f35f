package unnamed

import app.welrizo.v1.App
import kotlin.coroutines.Continuation

/**
 * The LOCAL_NETWORK_PERMISSION_REQUIRED condition of a ClipDeviceOwner, from the local-network
 * permission state and whether a device was ever paired.
 */
class ClipDeviceQuery(
    private val owner: ClipDeviceOwner,
    continuation: Continuation<*>?,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(state: Any?, paired: Any?): Any? =
        owner.clipDeviceQuery(state as ClipboardState, paired as Boolean)
}

private suspend fun ClipDeviceOwner.clipDeviceQuery(
    wasConnected: ClipboardState,
    isConnected: Boolean
): Boolean {
    // When connected no device query runs; only a MissingRecovery state reports true.
    if (isConnected) return wasConnected is MissingRecovery
    // Any failure while querying counts as "no devices".
    val hasDevices = try {
        val app = App.instance
        val manager = DeviceManagerProvider.deviceManager()
        manager.queryAllClipDevices(null).isNotEmpty()
    } catch (e: Throwable) {
        false
    }
    return wasConnected is MissingRecovery && hasDevices
}
