package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A suspend function of a flow collector and a count (as kotlin's suspend Function2 type). */
typealias CallbackFunction = suspend (FlowCollector<Any?>, Int) -> Unit
