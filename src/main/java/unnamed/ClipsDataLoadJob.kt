package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * One reload of the view model's list ([ClipsViewModel.reloadData]): the loader of the list type
 * shown, tagged with the reload's [generation] so that a newer reload drops its result.
 */
class ClipsDataLoadJob(
    private val viewModel: ClipsViewModel,
    private val generation: Long,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (viewModel.historyMode.historyType) {
            HistoryType.NORMAL_HISTORY -> viewModel.loadHistory(generation)
            HistoryType.SEARCH_RESULTS -> viewModel.searchClips(true)
            HistoryType.ALIAS_USER_DATA -> viewModel.loadUserAliases(generation)
            HistoryType.ALIAS_BUILTIN_DATA -> viewModel.loadBuiltInAliases(generation)
        }
    }
}
