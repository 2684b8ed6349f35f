package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Restores the backup the user confirmed, with its progress shown on the screen.
 */
class RestoreRun(private val viewModel: RestoreDialogView) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.restore(ProgressRelay(StateUpdateFunction(viewModel, 1.toByte())))
    }
}
