package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Saves the AI setup's provider with the chosen model (step 3's primary button). The screen is done
 * once the provider saved with no problem; a problem stays on the screen (saveProviderJob puts it
 * in the state).
 */
class SaveSetupTask(
    private val viewModel: AiSetupViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.stateFlow.value as AiSetupState
        val service = state.service ?: return
        val session = viewModel.activeSession ?: return
        viewModel.stateFlow.update { (it as AiSetupState).copy(saving = true, saveFailure = null, error = null) }
        viewModel.saveProviderJob(service, state, state.model.trim(), session)
        viewModel.stateFlow.update {
            val current = it as AiSetupState
            current.copy(saving = false, done = current.saveFailure == null && current.error == null)
        }
    }
}
