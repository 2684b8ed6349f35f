package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A collector of the transfer pipeline's events (transfer updates and instant previews). */
interface EventCollector : FlowCollector<TransferEvent>
