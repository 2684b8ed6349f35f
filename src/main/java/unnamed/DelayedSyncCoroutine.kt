package unnamed

import kotlinx.coroutines.delay

class DelayedSyncCoroutine(
    delayMillis: Long,
    private val owner: QuickInputPanel,
    private val token: Long,
    private val tag: String
) {
    // The delay is kept as a short.
    private val delayMillis: Short = delayMillis.toInt().toShort()

    suspend fun perform() {
        val panel = owner
        val state = panel.panelState
        delay(delayMillis.toLong())
        // This is cleared whether or not this run goes on to dismiss.
        panel.hideJob = null
        val longPressResetToken = token
        // Only the latest scheduled hide may dismiss the panel.
        if (longPressResetToken == panel.querySequence) {
            val b = panel.graceActive
            // Dismisses only while grace is active, the state is unpinned and shouldStayOpen
            // holds. Clearing graceActive first makes this fire once.
            if (b && !state.pinned && panel.shouldStayOpen()) {
                panel.graceActive = false
                panel.dismiss()
            }
        }
    }
}
