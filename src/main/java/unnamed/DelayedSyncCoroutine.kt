package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedSyncCoroutine(
    delayMillis: Long,
    private val owner: QuickInputPanel,
    private val token: Long,
    private val tag: String,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    private val delayMillis: Long = delayMillis

    override suspend fun invoke(scope: CoroutineScope) {
        val panel = owner
        // The host window: its pinned flag counts the holders that keep it showing.
        val state = panel.screenInfo as SearchBarController
        delay(delayMillis)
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
