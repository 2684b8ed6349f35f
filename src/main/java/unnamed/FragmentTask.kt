package unnamed

import app.welrizo.v1.bean.UnifiedHistoryItem
import app.welrizo.v1.ui.clips.ClipsFragment
import kotlinx.coroutines.CoroutineScope

/**
 * A clips-page coroutine on one history item, [kind] 5 (its one use) gives [item] the title typed in
 * the rename dialog (ViewActionCallback case 12) through docHistoryCoroutine, which creates the
 * item's doc when it has none, and then reloads the page so the new title shows.
 */
class FragmentTask(
    private val fragment: ClipsFragment,
    private val item: UnifiedHistoryItem,
    private val text: String,
    private val unused: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        docHistoryCoroutine(item, text.trim(), fragment.requireContext())
        fragment.reloadData()
    }
}
