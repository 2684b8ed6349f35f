package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Calls a suspending transform with the combined values and emits its result.
 * [variant] 0 passes the whole array, 1 to 3 pass three to five values, anything else passes two.
 */
class SuspendInvoker(private val function: Any, private val variant: Int) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(collector: FlowCollector<Any?>, args: Any?) {
        // The variant must match the function's arity, and the array must hold enough values, or
        // the cast or index throws.
        val result = when (variant) {
            // Passes args unchanged, whether or not it is an array.
            0 -> (function as suspend (Any?) -> Any?)(args)
            1 -> {
                val values = args as Array<*>
                (function as suspend (Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2])
            }
            2 -> {
                val values = args as Array<*>
                (function as suspend (Any?, Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2], values[3])
            }
            3 -> {
                val values = args as Array<*>
                (function as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2], values[3], values[4])
            }
            else -> {
                // Any other variant, including negative ones, takes the first two values.
                val values = args as Array<*>
                (function as suspend (Any?, Any?) -> Any?)(values[0], values[1])
            }
        }
        collector.emit(result)
    }
}
