package unnamed

import app.welrizo.v1.App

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
