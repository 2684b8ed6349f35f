package unnamed

internal suspend fun cloudMonitorCoroutine(
    monitorEnabled: Boolean,
) {
    if (!monitorEnabled) {
        SimpleLogger.logDebug("stopMonitoring", "CloudSyncActivity")
        SyncService2.stopMonitoringSafe()
        return
    }

    SimpleLogger.logDebug("startMonitoring", "CloudSyncActivity")
    // Without a cloud manager nothing starts; isMonitoring avoids a second start.
    val manager = SyncService2.cloudManager ?: return
    if (!manager.isMonitoring()) {
        SyncService2.startMonitoringSafe()
    }
}
