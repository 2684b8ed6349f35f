package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/**
 * The read-only view of a state flow (what asStateFlow hands out), with the flow it reads as
 * [source]: the Java screens read the current value through `state.source.getValue()`.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReadonlyStateFlow<T>(@JvmField val source: StateFlow<T>) : StateFlow<T> by source
