package unnamed

import android.widget.Toast
import app.welrizo.v1.ui.clips.ClipsFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The clips page's coroutines, picked by [kind]: 0 leaves edit mode after a delete, 2 and 8 load
 * the collections shown as pages (on view creation and on resume, when locks may have changed),
 * 5 shows the view model's one-off events, 6 checks the sync state once set up, 7 reloads the
 * current page when it was marked stale meanwhile, 12 draws the banner overlays' first state.
 */
class ClipsFragmentTask(
    private val fragment: ClipsFragment,
    private val unused: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                fragment.exitEdit()
                fragment.updateNewContentOverlay(fragment.currentPageState()?.errorCode ?: 0)
            }
            2, 8 -> fragment.requireViewModel().loadFolders()
            5 -> fragment.requireViewModel().eventFlow.collect { event ->
                val context = fragment.context ?: return@collect
                when (event) {
                    is Int -> Toast.makeText(context, event, Toast.LENGTH_SHORT).show()
                    is UiText -> Toast.makeText(context, event.resolve(context), Toast.LENGTH_SHORT).show()
                    is String -> Toast.makeText(context, event, Toast.LENGTH_SHORT).show()
                }
            }
            6 -> fragment.checkSyncState()
            7 -> if (fragment.currentPageState()?.done == true) {
                fragment.reloadData()
            }
            else -> fragment.overlayStack.render(false)
        }
    }
}
