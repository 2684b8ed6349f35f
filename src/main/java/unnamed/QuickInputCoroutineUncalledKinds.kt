package unnamed

import android.view.accessibility.AccessibilityNodeInfo

// Top-level functions of QuickInputCoroutine.kt that nothing calls (no file of src/main/java names
// them; they name AdvertiserService, FrameEditState, PasteTargetCache.findTarget with its
// memory-cache options, InputNodeHelper, QuickInputKit, DeferredAction, AppEventBus and a
// NearbyServiceController.state.delegate, which exist nowhere in this code), moved here line for
// line. Kept out of the build.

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

suspend fun runDeferredAction(): Any? {
    return DeferredAction.execute()
}

suspend fun collectAppEvents() {
    AppEventBus.events.collect(UiEventHandler.APP_EVENT)
}

suspend fun collectEdgeHandleEvents() {
    NearbyServiceController.state.delegate.collect(UiEventHandler.EDGE_HANDLE)
}
