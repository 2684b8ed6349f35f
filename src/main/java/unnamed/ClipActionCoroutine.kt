package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.flow.FlowCollector

private suspend fun processDeleteEvent(event: CoreEvent) {
    val hub = CoreEventHubAccessor.hub ?: throwIllegalState("CoreEventHub not initialized. Call init(scope) first.")
    hub.runListeners(event)
}

/**
 * 删除
 */
private suspend fun processDeleteFolderEvent(folderPath: String) {
    val clipManager = AppGlobals.getClipManager()
    clipManager.deleteFolder(folderPath)
}

/** 清理文件夹 */
private suspend fun processClearFolderEvent(folderPath: String) {
    val clipManager = AppGlobals.getClipManager()
    clipManager.deleteFolderWithItems(folderPath)
}

private suspend fun processCopyEvent(scope: CoroutineScope): Boolean {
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

private suspend fun processIgnoreCaptchaEvent(collector: FlowCollector<Any?>) {
    collector.emit(Unit)
}

private suspend fun processDeleteCaptchaEvent(collector: FlowCollector<Any?>) {
    collector.emit(Unit)
}
