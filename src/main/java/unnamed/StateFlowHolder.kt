package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The read-only state a hub exposes (InboundSyncDispatcher.sessionFlow). */
typealias StateFlowHolder<T> = StateFlow<T>
