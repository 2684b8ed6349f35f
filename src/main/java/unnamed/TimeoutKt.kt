package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun <T> withTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> T): T {
    // A zero or negative timeout fails before the block starts. withTimeoutOrNull returns null
    // instead.
    if (timeMillis <= 0L) throw TimeoutCancellationException("Timed out immediately", null)
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        setupTimeout(TimeoutCoroutine(timeMillis, uCont), block)
    }
}

suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? {
    if (timeMillis <= 0L) return null
    // Kept so the catch can compare identity.
    var coroutine: TimeoutCoroutine<T?, T?>? = null
    try {
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val coro = TimeoutCoroutine<T?, T?>(timeMillis, uCont)
            coroutine = coro
            setupTimeout<T?, T?>(coro, block)
        }
    } catch (e: TimeoutCancellationException) {
        // Only swallow the timeout raised by this call's own coroutine
        if (e.coroutine === coroutine) {
            return null
        }
        throw e
    }
}

fun <U, T : U> setupTimeout(
    coro: TimeoutCoroutine<U, T>,
    block: suspend CoroutineScope.() -> T
): Any? {
    // The timer uses the caller's Delay. It is disposed on completion, so it cannot fire
    // afterwards.
    val delayedJob = coro.uCont.context.delay.invokeOnTimeout(coro.time, coro, coro.context)
    coro.disposeOnCompletion(delayedJob)
    // Starts the block undispatched and returns either its result or the suspension marker.
    return coro.startUndispatchedOrReturnIgnoreTimeout(coro, block)
}
