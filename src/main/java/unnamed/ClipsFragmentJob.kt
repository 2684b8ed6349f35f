package unnamed

import app.welrizo.v1.ui.clips.ClipsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One suspend body of the clips page is chosen by kind. The callers pass the body's input, then
 * the continuation slot (always null), then the kind.
 */
class ClipsFragmentJob(
    private val fragment: ClipsFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            1 -> {
                // The page menu's "clear history": the clips that sit in no folder leave the
                // store on IO, the list is loaded again, and the menu button and the guard flag
                // come back whether or not the clear worked.
                try {
                    withContext(Dispatchers.IO) { AppGlobals.getClipManager().clearAllUnfiled() }
                    fragment.reloadData()
                } catch (e: Exception) {
                    LogUtil.logException("clear history failed: $e", "ClipsFragment", null)
                } finally {
                    fragment.clearingHistory = false
                    fragment.binding.moreButton.isEnabled = true
                }
            }
            // A kind whose body is not written yet: logged, so the caller's scope is not brought
            // down by it.
            else -> LogUtil.logException("ClipsFragmentJob kind $kind has no body yet", "ClipsFragmentJob", null)
        }
    }
}
