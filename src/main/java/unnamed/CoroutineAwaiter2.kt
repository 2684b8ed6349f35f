@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL

/**
 * Returns the first element, or throws [NoSuchElementException] if the flow was empty.
 */
public suspend fun <T> Flow<T>.first(): T {
    // The NULL sentinel tells "nothing emitted" apart from an emitted null, so a flow whose first
    // element is null returns null instead of throwing.
    var result: Any? = NULL
    val collector = object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            result = value
            // Throwing stops the upstream collection after the first value. The exception carries
            // this collector as its owner.
            throw AbortFlowException(this)
        }
    }
    try {
        collect(collector)
    } catch (e: AbortFlowException) {
        // only the abort thrown by this collector ends the collection quietly
        if (e.owner !== collector) throw e
        // The abort is swallowed, but if the coroutine was cancelled meanwhile, this rethrows so
        // the cancellation is not lost.
        currentCoroutineContext().ensureActive()
    }
    if (result === NULL) throw NoSuchElementException("Expected at least one element")
    @Suppress("UNCHECKED_CAST")
    return result as T
}

/**
 * Returns the first element matching the given [predicate], or throws [NoSuchElementException] if no such element was found.
 */
public suspend fun <T> Flow<T>.first(predicate: suspend (T) -> Boolean): T {
    var result: Any? = NULL
    val collector = object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            if (predicate(value)) {
                result = value
                throw AbortFlowException(this)
            }
        }
    }
    try {
        collect(collector)
    } catch (e: AbortFlowException) {
        if (e.owner !== collector) throw e
        currentCoroutineContext().ensureActive()
    }
    if (result === NULL) throw NoSuchElementException("Expected at least one element matching the predicate")
    @Suppress("UNCHECKED_CAST")
    return result as T
}

/**
 * Returns the first element, or `null` if the flow was empty.
 */
public suspend fun <T> Flow<T>.firstOrNull(): T? {
    // A plain null here means an empty flow and a flow starting with null give the same result.
    var result: T? = null
    val collector = object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            result = value
            throw AbortFlowException(this)
        }
    }
    try {
        collect(collector)
    } catch (e: AbortFlowException) {
        if (e.owner !== collector) throw e
        currentCoroutineContext().ensureActive()
    }
    return result
}
