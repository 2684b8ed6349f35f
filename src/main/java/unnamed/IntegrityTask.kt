package unnamed

/**
 * Shows the integrity scan's progress (kind 1, its one use): processed and total go into the view
 * model's state. Posted, since the scan reports from a worker thread.
 */
class IntegrityTask(
    private val viewModel: IntegrityViewModel,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Long, Long) -> Unit {
    override fun invoke(processed: Long, total: Long) {
        val state = viewModel.stateHolder.value as IntegrityUiState? ?: IntegrityUiState()
        viewModel.stateHolder.postValue(state.copy(progress = processed, total = total))
    }
}
