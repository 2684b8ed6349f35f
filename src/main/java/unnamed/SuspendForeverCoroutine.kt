package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/**
 * A job of the clips view model that runs until the view model's scope is cancelled. Kind 0 hands
 * each sync request of the page on as its sync status, which the page observes; other kinds only
 * wait.
 */
class SuspendForeverCoroutine(
    private val viewModel: ClipsViewModel,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            viewModel.syncRequests.requests.collect { viewModel.syncStatus.postValue(it) }
        }
        awaitCancellation()
    }
}
