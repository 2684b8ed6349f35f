package unnamed

import androidx.lifecycle.lifecycleScope
import app.welrizo.v1.bean.UnifiedHistoryItem
import app.welrizo.v1.ui.clips.ClipsFragment
import kotlinx.coroutines.launch

/** Confirmed delete of one clip from the context menu (kind 8): the clip is removed from its page. */
class DeleteClipAction(
    private val fragment: ClipsFragment,
    private val item: UnifiedHistoryItem,
    private val pageId: String?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val pageId = pageId ?: fragment.currentPageId
        fragment.lifecycleScope.launch { fragment.removeClips(pageId, arrayListOf(item.id)) }
    }
}
