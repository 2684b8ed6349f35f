package unnamed

import app.welrizo.v1.readlogs.localadb.LocalAdbGrantService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The one retry of a local ADB discovery after a transient NSD failure (NsdFailureCallback): the
 * failed session is stopped first, waiting up to 3 s for its stop callbacks so the two sessions
 * never overlap, then the same search starts again as the next attempt.
 */
class GrantRetryCoroutine(
    private val session: GrantStateHolder?,
    private val service: LocalAdbGrantService,
    private val request: ServiceType,
    private val timeoutMillis: Int,
    private val errorKind: PairingErrorCode,
    private val retryCount: Int,
    private val onGiveUp: Action,
    private val delegate: kotlin.jvm.functions.Function1<*, *>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        session?.awaitWithTimeout(NSD_CLEANUP_TIMEOUT_MS)
        service.startDiscovery(request, timeoutMillis.toLong(), errorKind, retryCount + 1, onGiveUp, delegate as DiscoveryHandler)
    }

    private companion object {
        const val NSD_CLEANUP_TIMEOUT_MS = 3000L
    }
}
