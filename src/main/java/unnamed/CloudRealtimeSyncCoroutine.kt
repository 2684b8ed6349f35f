/*
 * Keeps the active cloud sync manager's realtime setting in step with the stored preference, and
 * wraps manager queries for page tokens and storage info. observeRealtimeEnabled feeds each
 * preference value to applyRealtimeEnabled, which writes a new config only when the value differs.
 * The timeout variants give up after 30 seconds and return null on timeout or exception, logging
 * only exceptions.
 */
package unnamed

import app.welrizo.sdk.CloudStorageInfo
import app.welrizo.sdk.CloudStoragePageToken
import app.welrizo.sdk.CloudSyncManager

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withTimeoutOrNull

fun applyRealtimeEnabled(manager: CloudSyncManager, enabled: Boolean) {
    // Only the currently active manager follows the setting.
    if (CloudSyncController.activeManager === manager) {
        val config = manager.realtimeConfig()
        // Comparing first means an equal value leaves the config untouched.
        if (config.enabled != enabled) {
            manager.setRealtimeConfig(config.copy(enabled = enabled))
        }
    }
}

suspend fun observeRealtimeEnabled(manager: CloudSyncManager) {
    // collectLatest cancels handling of an older value when a newer one arrives; the call suspends
    // for as long as the preference flow keeps emitting.
    QuickInputSettings.observeCloudRealtimeSyncEnabled(ContextProvider.dataStore(CloudSyncController.context)).collectLatest { enabled ->
        applyRealtimeEnabled(manager, enabled)
    }
}

suspend fun fetchPageToken(manager: CloudSyncManager?): CloudStoragePageToken? {
    return manager?.getPageToken()
}

suspend fun fetchPageTokenWithTimeout(manager: CloudSyncManager?): CloudStoragePageToken? {
    return try {
        // A null manager, a timeout and a caught exception all produce null, so callers cannot
        // tell them apart.
        withTimeoutOrNull(30000L) { fetchPageToken(manager) }
    } catch (e: Exception) {
        Logger2.logException("getPageToken error: ", e, "CloudSyncViewModel", null)
        null
    }
}

suspend fun fetchStorageInfo(manager: CloudSyncManager?): CloudStorageInfo? {
    return manager?.getStorageInfo()
}

suspend fun fetchStorageInfoWithTimeout(manager: CloudSyncManager?): CloudStorageInfo? {
    return try {
        withTimeoutOrNull(30000L) { fetchStorageInfo(manager) }
    } catch (e: Exception) {
        Logger2.logException("getStorageInfo error: ", e, "CloudSyncViewModel", null)
        null
    }
}

suspend fun loadStorageInfo(manager: CloudSyncManager): CloudStorageInfo? {
    return manager.getStorageInfo()
}

suspend fun refreshStorageInfo(manager: CloudSyncManager): CloudStorageInfo? {
    return manager.getStorageInfo()
}

suspend fun reloadStorageInfo(manager: CloudSyncManager): CloudStorageInfo? {
    return manager.getStorageInfo()
}
