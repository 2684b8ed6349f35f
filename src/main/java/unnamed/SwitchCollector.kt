package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector whose behaviour is picked by kind; [a] and [b] hold what that kind needs.
 * Kind 7 hands each value to a SuspendFunction and records its failure in an ObjectHolder;
 * kind 8 passes a value on only when it differs from the one before (kotlinx
 * distinctUntilChanged, the last value kept in the holder [a]); the other kinds pass values on
 * to the downstream collector [a].
 */
class SwitchCollector(
    private val a: Any?,
    private val b: Any?,
    private val kind: Byte,
) : FlowCollector<Any?> {

    private var hasPrevious = false

    override suspend fun emit(value: Any?) {
        when (kind) {
            7.toByte() -> {
                // The collector's own failure is recorded before it is rethrown, so the awaiter
                // can tell it from an upstream failure (kotlinx catch).
                val collector = a as SuspendFunction
                try {
                    collector.perform(value)
                } catch (e: Throwable) {
                    (b as ObjectHolder).value = e
                    throw e
                }
            }
            8.toByte() -> {
                val holder = a as ObjectHolder
                if (!hasPrevious || holder.value != value) {
                    hasPrevious = true
                    holder.value = value
                    (b as FlowCollector<Any?>).emit(value)
                }
            }
            else -> (a as FlowCollector<Any?>).emit(value)
        }
    }

    suspend fun perform(value: Any?): Any? {
        emit(value)
        return Unit
    }

    suspend fun collectSafely(value: Any?): Any? {
        emit(value)
        return Unit
    }
}
