package unnamed

// Private members of ClipActionCoroutine.kt that no code calls, moved here line for line from the
// first commit: they name classes and members that exist nowhere in the build (CoreEventHubAccessor,
// PasteRequest, PasteTargetCache, FlowCollector2, ...). Not compiled (listed at the head of
// build/excluded-sources.txt).

private suspend fun processDeleteEvent(event: CoreEvent) {
    val hub = CoreEventHubAccessor.hub ?: throwIllegalState("CoreEventHub not initialized. Call init(scope) first.")
    hub.runListeners(event)
}

private suspend fun processCopyEvent(scope: CoroutineScope2): Boolean {
    val request = PasteRequest(false, false, true)
    // With no resolved target there is nothing to paste into, so the call returns false.
    val target = PasteTargetCache.resolveTarget(request, true) ?: return false
    val nodeInfo = target.node
    // Falls back to a copy of the node's info when the target carries none.
    val textInputInfo = target.inputInfo ?: copyNodeInfo(nodeInfo)
    if (textInputInfo == null) {
        // 获取不到输入信息时放弃
        nodeInfo.recycle()
        return false
    }
    applyTextInput(nodeInfo, textInputInfo)
    // nodeInfo is recycled on every path after the target resolves, so it must not be used after
    // return.
    nodeInfo.recycle()
    return true
}

private suspend fun processIgnoreCaptchaEvent(collector: FlowCollector2) {
    collector.perform(Unit)
}

private suspend fun processDeleteCaptchaEvent(collector: FlowCollector2) {
    collector.perform(Unit)
}
