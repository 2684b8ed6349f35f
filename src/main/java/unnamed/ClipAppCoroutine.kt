package unnamed

import kotlinx.coroutines.CoroutineScope

/** After a filter change (kind 4): logs the new filter and reloads the list with it. */
class ClipAppCoroutine(
    private val viewModel: ClipsViewModel,
    private val description: String,
    private val unused: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LogUtil.logVerbose("Filter changed: $description", "ClipsViewModel")
        viewModel.reloadData()
    }
}
