package unnamed

import app.welrizo.v1.bean.CollectionsItem
import app.welrizo.v1.ui.clips.ClipsFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Puts a clip into a collection from the context menu; on success the page shows the clip's new
 * collection.
 */
class AddToCollectionTask(
    private val fragment: ClipsFragment,
    private val clipId: String,
    private val folder: CollectionsItem,
    private val pageId: String?,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.requireViewModel()
        val result = viewModel.addClipToFolder(clipId, folder.id)
        if (fragment.view == null) return
        ClipSettingsHelperKt.showResultIndicator(fragment.binding.getRoot(), result)
        if (result.isSuccess && pageId != null) {
            val collection = AppGlobals.clipManager.getAllFolders(true).firstOrNull { it.id == folder.id }
            fragment.updateCollectionFolder(pageId, clipId, collection)
        }
    }
}
