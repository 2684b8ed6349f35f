package unnamed

import java.util.LinkedHashMap

// Steps picked by [variant], each handing its input (or a copy of it) to [next].
internal class StateUpdateSuspend(
    private val variant: Int,
    private val next: suspend (Any) -> Any,
) {
    suspend fun perform(input: Any): Any = when (variant) {
        // Variant 0 flags the result frozen after next returns.
        0 -> (next(((input) as ClipRunCoroutine)) as ClipRunCoroutine).also { it.frozen.flag.set(true) }
        // Variant 1 hands next a copy of the map and returns that copy. Other variants return
        // Unit.
        1 -> run { val mr = (input) as ClipRunCoroutine; ClipRunCoroutine(LinkedHashMap(mr.asMap()), false).also { next(it) } }
        else -> run { val sg = (input); next(sg); Unit }
    }
}
