package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A view model's coroutine body run by its screen; caseId 15 loads the pro state. */
class ViewModelCoroutine(
    val viewModel: Any?,
    completion: Continuation<Unit>?,
    val caseId: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (caseId.toInt() == 15) {
            (viewModel as ProViewModel).loadProState()
        }
    }
}
