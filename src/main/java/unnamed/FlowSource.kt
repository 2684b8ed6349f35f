package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** A cold flow whose values [block] sends from callbacks (kotlinx callbackFlow). */
class FlowSource(block: suspend ProducerScope<Any?>.() -> Unit) : Flow<Any?> by callbackFlow(block)
