package unnamed

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/**
 * Waits until the clipboard monitor client leaves idle, connecting and waiting: connected
 * (ClipSyncConnected), degraded (DegradedState) or unavailable (ShizukuUnavailable).
 */
suspend fun ClipSync.awaitState(): Any? =
    (stateFlow as StateFlow<*>).first {
        it !== IdleState.INSTANCE && it !== ClipSyncConnecting && it !== ClipSyncWaitingState
    }
