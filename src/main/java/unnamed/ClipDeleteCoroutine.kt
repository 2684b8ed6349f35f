/*
 * Deletes a clip through the clip manager, then removes it from the current list, applies the clip
 * limit and publishes the result to both the paging state and the observed clips. Cloud deletion
 * and alias removal each have their own try block, so a failure in either is only logged and the
 * local removal stays in place.
 */
package unnamed

import android.widget.Toast
import app.welrizo.sdk.ClipManager
import app.welrizo.sdk.CloudSyncManager
import app.welrizo.sdk.CollectionRef
import app.welrizo.sdk.QuickInputManager
import app.welrizo.v1.R
import app.welrizo.v1.bean.ClipPreviewContainer

suspend fun ClipsViewModel.deleteClip(
    clipManager: ClipManager,
    clipId: String,
    cloudSyncManager: CloudSyncManager?,
    quickInputManager: QuickInputManager
) {
    try {
        val paging = pagingState
        val currentList = clips.value.orEmpty()
        // This is read before the delete and is false when the id isn't listed. It only feeds the
        // log line.
        val wasUnlocked = currentList.find { it.unified.id == clipId }?.let { !it.isLocked } ?: false
        // If this throws, every later step is skipped and the outer catch only logs the error.
        clipManager.delete(clipId)
        val updatedList = currentList.toMutableList()
        val index = updatedList.indexOfFirst { it.unified.id == clipId }
        val removed = index != -1
        if (removed) updatedList.removeAt(index)
        LogUtil.logVerbose("Clip deleted, remaining items: ${updatedList.size}, wasUnlocked: $wasUnlocked", "ClipsViewModel")
        // The retry count drops only when an item was actually removed, so an unknown id leaves it
        // unchanged.
        if (removed && paging.retryCount > 0) paging.retryCount--
        val resolvedList = resolveClipLimit(updatedList, false) as List<ClipPreviewContainer>
        paging.items = resolvedList
        clips.value = resolvedList

        try {
            cloudSyncManager?.deleteById(clipId)
        } catch (e: Exception) {
            LogUtil.logException("cloudSyncManager:deleteById ${e}", "ClipsViewModel", null)
        }

        try {
            clipManager.removeAlias(clipId)
            QuickInputSetup.setupQuickInput(quickInputManager, null)
        } catch (e: Exception) {
            LogUtil.logException("quickInputManager:removeAlias ${e}", "ClipsViewModel", null)
        }
    } catch (e: Exception) {
        ErrorLogger.logWithPrefix("Delete error: ", e.message, "ClipsViewModel", null)
    }
}
