package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A banner condition read straight from a boolean flow (a null value counts as false). */
class FlowProvider(private val source: Flow<*>, private val kind: Byte) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { collector.emit(it == true) }
    }
}
