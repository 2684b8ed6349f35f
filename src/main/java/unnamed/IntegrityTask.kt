package unnamed

/**
 * Shows a maintenance run's progress: kind 1 the integrity scan's (processed and total go into
 * the view model's state), kind 2 the repair's, kind 0 the reclaim's (a [ReclaimProgress] of its
 * clean-up step). Posted,
 * since the runs report from a worker thread.
 */
class IntegrityTask(
    private val viewModel: IntegrityViewModel,
    private val kind: Byte,
) : (Long, Long) -> Unit {
    override fun invoke(processed: Long, total: Long) {
        val state = viewModel.stateHolder.value as IntegrityUiState? ?: IntegrityUiState()
        if (kind.toInt() == 0) {
            viewModel.stateHolder.postValue(state.copy(gcResult = ReclaimProgress(ReclaimStep.Gc, processed, total, true)))
            return
        }
        if (kind.toInt() == 2) {
            viewModel.stateHolder.postValue(state.copy(fixProgress = processed, fixTotal = total))
            return
        }
        viewModel.stateHolder.postValue(state.copy(progress = processed, total = total))
    }
}
