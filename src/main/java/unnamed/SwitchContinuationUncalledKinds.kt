package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * SwitchContinuation's MonitorStatusViewModel constructor, kept line for line from the first
 * commit: only CombinedFlow's else branch (moved to CombinedFlowUncalledKinds.kt) used it. Not
 * compiled (listed in build/excluded-sources.txt).
 */
internal class SwitchContinuationUncalledKinds(val next: FlowCollector<Any?>, val caseIndex: Byte) {
    /**
     * This form ignores viewModel and always selects case 3, the local network status row.
     */
    constructor(next: FlowCollector<Any?>, viewModel: MonitorStatusViewModel) : this(
        next,
        3,
    )
}
