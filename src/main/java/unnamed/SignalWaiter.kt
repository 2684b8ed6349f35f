/*
 * Lets coroutines wait, with a timeout, for a signal while this object is registered with the
 * ContextBox under a name. waitForSignal returns true only when its deferred completes with a
 * non-null value before the timeout; completion with null also counts as false. close cancels the
 * scope that runs the registration.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

internal class SignalWaiter(contextBox: ContextBox, name: String) : AutoCloseable {
    private val scope = CoroutineScope(
        contextBox.environment.dispatcher + ErrorHandlerElement(contextBox.errorDispatcher)
    )
    private val pending = CopyOnWriteArrayList<CompletableDeferred<Any?>>()

    init {
        // The registration runs on the environment's dispatcher, and uncaught errors go to
        // errorDispatcher.
        scope.launch { contextBox.launchIn(name, this@SignalWaiter) }
    }

    suspend fun waitForSignal(timeoutMillis: Long): Boolean {
        val deferred = CompletableDeferred<Any?>()
        pending += deferred
        val signaled = withTimeoutOrNull(timeoutMillis) { deferred.await() } != null
        pending -= deferred
        return signaled
    }

    override fun close() {
        scope.cancel()
    }
}
