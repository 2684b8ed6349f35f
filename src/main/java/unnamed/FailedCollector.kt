package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A collector that has already failed: it keeps its error and rethrows it on every emit. */
class FailedCollector(@JvmField val error: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw error
    }
}
