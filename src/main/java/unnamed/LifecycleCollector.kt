package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * FormPageActivity's coroutine as onViewCreated launches it: while the screen is started, every
 * state the view model publishes goes to onSubmitResult.
 */
class LifecycleCollector(
    private val activity: FormPageActivity<*>,
    private val unused: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            (activity.viewModel() as ScreenViewModel).state.collect { state -> activity.onSubmitResult(state) }
        }
    }
}
