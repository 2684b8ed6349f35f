package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * The service browser tracker's loop (ClipKitState built with a scope): once the wait hook
 * (settings) returns, every change signal (cancelledKeys, conflated) runs the read hook (source)
 * again. A failure goes to the error hook (lock) and the loop goes on.
 */
class DeliveryCoroutine(
    private val state: ClipKitState,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val onError = state.lock as (Throwable) -> Any?
        try {
            (state.settings as suspend () -> Any?).invoke()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError(e)
        }
        val read = state.source as suspend (CoroutineScope) -> Unit
        for (signal in state.cancelledKeys as ReceiveChannel<Any?>) {
            try {
                read(scope)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError(e)
            }
        }
    }
}
