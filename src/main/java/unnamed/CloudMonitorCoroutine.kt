/*
 * Switches cloud sync monitoring on or off to match a flag, starting it only when a cloud manager
 * exists and is not already monitoring.
 */
package unnamed

internal suspend fun cloudMonitorCoroutine(
    monitorEnabled: Boolean,
) {
    if (!monitorEnabled) {
        LogUtil.logDebug("stopMonitoring", "CloudSyncActivity")
        CloudSyncController.stopMonitoringSafe()
        return
    }

    LogUtil.logDebug("startMonitoring", "CloudSyncActivity")
    // Without a manager nothing starts, even though the start message was already logged.
    val manager = CloudSyncController.cloudManager ?: return
    if (!manager.isMonitoring()) {
        CloudSyncController.startMonitoringSafe()
    }
}
