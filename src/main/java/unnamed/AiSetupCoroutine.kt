package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.welrizo.v1.ui.settings.AiSetupActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies for `AiSetupActivity` that collect its view model's UI state.
 */
internal class AiSetupCoroutine(
    private val activity: AiSetupActivity,
) : suspend (CoroutineScope) -> Unit {
    private var kind: Byte = 0

    /** The form AiSetupActivity launches: kind 1 collects while started, any other kind collects at once. */
    constructor(activity: AiSetupActivity, unused: Any?, kind: Byte) : this(activity) {
        this.kind = kind
    }

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 1) collectWhileStarted() else collectUiState()
    }

    /** Hands each emitted UI state to the activity. */
    suspend fun collectUiState() {
        activity.viewModel.uiState.collect { state ->
            activity.render(state as AiSetupState)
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
