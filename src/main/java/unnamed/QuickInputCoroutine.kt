package unnamed

import android.view.accessibility.AccessibilityNodeInfo

import app.welrizo.sdk.MqttConnectionState
import app.welrizo.v1.App
import kotlinx.coroutines.flow.first

suspend fun scheduleOverlayDismiss() {
    OverlayDismissScheduler.scheduleLoop()
}

suspend fun awaitOverlayDismissSignal() {
    OverlayDismissScheduler.channel.first()
}

suspend fun reloadQuickInputEngine() {
    try {
        QuickInputSetup.setupQuickInput(QuickInputProvider.getQuickInputManager(), App.instance)
    } catch (e: Exception) {
        // Load failures are only logged; the caller never sees them.
        Logger.logError("Failed to reload quick input engine: ", e.message, "QuickInputKit", null)
    }
}

/**
 * Returns null when there is no active manager and Unit after a reconnect, so callers can tell
 * whether anything ran.
 */
suspend fun reconnectCloudSync(): Unit? {
    val manager = CloudSyncController.activeManager ?: return null
    manager.reconnect()
    return Unit
}

suspend fun getCloudConnectionState(): MqttConnectionState? {
    return CloudSyncController.activeManager?.getConnectionState()
}

suspend fun checkNearbyAvailability(): Boolean {
    // Only waits for the check to finish; its result is not used.
    AppGlobals.getNearbySyncManager().checkAvailability()
    // Always true, whatever the check found.
    return true
}

suspend fun refreshNearbyAvailability(): Boolean {
    // Only waits for the check to finish; its result is not used.
    AppGlobals.getNearbySyncManager().checkAvailability()
    return true
}
