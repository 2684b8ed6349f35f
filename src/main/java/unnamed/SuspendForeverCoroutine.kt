package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/**
 * A job of the clips view model (kind 0 and 1) that stays suspended until the view model's scope
 * is cancelled.
 */
class SuspendForeverCoroutine(
    private val viewModel: ClipsViewModel,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        awaitCancellation()
    }
}
