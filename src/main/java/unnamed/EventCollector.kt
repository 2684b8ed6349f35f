package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A collector of the sync events (transfers and received clips). */
interface EventCollector : FlowCollector<SyncEvent>
