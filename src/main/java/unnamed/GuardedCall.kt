package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Hands a session to a resolver, wrapped in a [SuspendDelegate] of one kind.
 *
 * @property target the resolver this forwards to.
 * @property kind the kind code given to the delegate.
 */
internal class GuardedCall(
    private val target: Flow<Any?>,
    private val kind: Byte,
) {

    /**
     * Runs the resolve for [session].
     *
     * @param session the session the delegate wraps.
     */
    suspend fun run(session: CancellableJobHandle) {
        // Each call wraps the session in a new delegate carrying this instance's kind.
        target.collect(SuspendDelegate(session, kind))
    }
}
