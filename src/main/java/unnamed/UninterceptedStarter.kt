package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Starts a suspend block in the caller's thread, with no dispatch, and returns its result, or
 * COROUTINE_SUSPENDED when it suspends (SuspendUtils.invokeInContext).
 */
object UninterceptedStarter {
    fun start(block: (suspend (Any?) -> Any?)?, value: Any?, completion: Continuation<Any?>): Any? =
        block!!.startCoroutineUninterceptedOrReturn(value, completion)
}
