package unnamed

import kotlinx.coroutines.withTimeoutOrNull

/** Waits for the session worker ([kind] 0), or does so for at most two seconds ([kind] 1). */
class DelayedFlagCheck(
    private val kind: Byte,
    private val session: ActiveSession,
) {
    suspend operator fun invoke(): Boolean {
        return when (kind) {
            0.toByte() -> {
                // A null worker counts as ready at once.
                session.worker?.join()
                true
            }
            else -> withTimeoutOrNull(2000L) {
                // Gives false when the wait exceeds 2000 ms.
                DelayedFlagCheck(0, session).invoke()
            } ?: false
        }
    }
}
