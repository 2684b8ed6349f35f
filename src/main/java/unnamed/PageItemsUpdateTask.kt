package unnamed

import app.welrizo.v1.bean.ClipPreviewContainer
import app.welrizo.v1.ui.clips.ClipsFragment
import kotlinx.coroutines.CoroutineScope

/** Puts a page's trimmed list in place and redraws the page (kind 1). */
class PageItemsUpdateTask(
    private val state: ClipSyncState,
    private val items: List<ClipPreviewContainer>,
    private val fragment: ClipsFragment,
    private val pageId: String,
    private val unused: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.items = items
        fragment.applyPageData(pageId)
    }
}
