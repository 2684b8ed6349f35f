package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.welrizo.v1.ui.settings.AiSetupActivity

/**
 * Coroutine bodies for `AiSetupActivity` that collect its view model's UI state.
 */
internal class AiSetupCoroutine(
    private val activity: AiSetupActivity,
) {

    /** Hands each emitted UI state to the activity. */
    suspend fun collectUiState() {
        activity.viewModel.uiState.collect { state ->
            activity.render(state)
        }
    }

    /** Runs the collector only while the activity is at least `STARTED`. */
    suspend fun collectWhileStarted() {
        // Collection is cancelled when the activity drops below STARTED and restarted on each
        // return; this call suspends until the lifecycle is destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectUiState()
        }
    }
}
