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

suspend fun runAdvertiserBlock() {
    AdvertiserService.execute(ClipRequest(1, null, 16))
}

suspend fun collectEdgeTextEvents() {
    FrameEditState.model.value.state.delegate.collect(UiEventHandler.EDGE_TEXT)
}

/**
 * Looks up a fresh target, skipping the memory cache and scanning if nothing is found. Returns
 * null only when no target exists; otherwise the node is returned even when it could not be
 * filled.
 */
suspend fun fillCachedPasteTarget(): AccessibilityNodeInfo? {
    val target = PasteTargetCache.findTarget(
        PasteRequest(allowMemoryCache = false, scanIfMiss = true, materializeSnapshot = true),
        true
    ) ?: return null
    val node = target.node
    // Without a cached snapshot the input info is read from the node itself.
    val inputInfo = target.snapshot ?: InputNodeHelper.findInputInfo(node)
    if (inputInfo != null) {
        QuickInputKit.fillInput(node, inputInfo)
    }
    return node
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

suspend fun runDeferredAction(): Any? {
    return DeferredAction.execute()
}

suspend fun refreshNearbyAvailability(): Boolean {
    // Only waits for the check to finish; its result is not used.
    AppGlobals.getNearbySyncManager().checkAvailability()
    return true
}

suspend fun collectAppEvents() {
    AppEventBus.events.collect(UiEventHandler.APP_EVENT)
}

suspend fun collectEdgeHandleEvents() {
    NearbyServiceController.state.delegate.collect(UiEventHandler.EDGE_HANDLE)
}
