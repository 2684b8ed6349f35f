package unnamed

import kotlinx.coroutines.CoroutineScope

/** Deletes the clips of the given ids from the store (kind 0). */
class DeleteClipsTask(
    private val clipIds: List<String>,
    private val viewModel: ClipsViewModel,
    private val unused: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            AppGlobals.clipManager.deleteAll(clipIds, false)
        } catch (e: Exception) {
            LogUtil.logError("Delete clips failed: " + e.message, "ClipsFragment", null)
        }
    }
}
