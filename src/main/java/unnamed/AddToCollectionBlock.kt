package unnamed

import app.welrizo.v1.bean.CollectionsItem
import app.welrizo.v1.ui.clips.ClipsFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Puts the page's selected clips into a collection (CollectionMenuClickListener); on success the
 * page shows each clip's new collection, as AddToCollectionTask does for one clip.
 */
class AddToCollectionBlock(
    private val fragment: ClipsFragment,
    private val clipIds: ArrayList<String>,
    private val folder: CollectionsItem,
    private val pageId: String?,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.requireViewModel()
        val result = viewModel.addClipsToFolder(folder.id, clipIds)
        if (fragment.view == null) return
        ClipSettingsHelperKt.showResultIndicator(fragment.binding.getRoot(), result)
        if (result.isSuccess && pageId != null) {
            val collection = AppGlobals.clipManager.getAllFolders(true).firstOrNull { it.id == folder.id }
            for (clipId in clipIds) {
                fragment.updateCollectionFolder(pageId, clipId, collection)
            }
        }
    }
}
