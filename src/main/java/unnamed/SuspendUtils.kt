/*
 * Runs a suspend block with one argument under a given coroutine context.
 * CoroutineUtils2.updateState switches the thread state, and the block starts without dispatch on
 * a ContextContinuation. The finally block restores the thread context whether the block returns,
 * suspends or throws.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object SuspendUtils {
  suspend fun invokeInContext(
    context: CoroutineContext,
    value: Any?,
    oldState: Any?,
    block: (suspend (Any?) -> Any?)?
  ): Any? {
    val saved = CoroutineUtils2.updateState(context, oldState)
    try {
      return suspendCoroutineUninterceptedOrReturn { continuation ->
        // runs the block directly, with a continuation that reports the given context
        val frame = ContextContinuation(continuation, context)
        if (block != null) {
          UninterceptedStarter.start(block, value, frame)
        } else {
          @Suppress("UNCHECKED_CAST")
          (block as (Any?, Continuation<Any?>) -> Any?).invoke(value, frame)
        }
      }
    } finally {
      CoroutineUtils2.restoreThreadContext(context, saved)
    }
  }
}
