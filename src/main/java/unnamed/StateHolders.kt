package unnamed

import kotlinx.coroutines.channels.ProducerScope

/** Flow builders (and the atomic counter of `of`) called by this name. */
object StateHolders {
    /** A callback flow running [block] for each collector. */
    @JvmStatic
    fun create(block: suspend ProducerScope<Any?>.() -> Unit): FlowSource = FlowSource(block)

    /** An atomic counter starting at [initial]. */
    @JvmStatic
    fun of(initial: Int): RefCounted = RefCounted(initial)

    /** An atomic reference starting at [initial]. */
    @JvmStatic
    fun create(initial: Any?): AtomicState = AtomicState(initial)
}
