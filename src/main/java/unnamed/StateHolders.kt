package unnamed

import kotlinx.coroutines.channels.ProducerScope

/** Flow builders called by this name. */
object StateHolders {
    /** A callback flow running [block] for each collector. */
    @JvmStatic
    fun create(block: suspend ProducerScope<Any?>.() -> Unit): FlowSource = FlowSource(block)
}
