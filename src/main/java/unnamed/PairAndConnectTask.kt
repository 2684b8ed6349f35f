package unnamed

import app.welrizo.v1.R
import app.welrizo.v1.readlogs.localadb.LocalAdbGrantService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LocalAdbGrantService.pairAndConnectTask(
    attemptId: Long,
    generation: SocketCanceller,
    port: Int,
    pairingCode: CharArray,
) {
    // Pairing runs on the IO dispatcher. The outcome is acted on only if releaseAttempt confirms
    // this attempt is still current.
    when (val outcome = withContext(Dispatchers.IO) {
        pairWithCode(port, pairingCode, generation)
    }) {
        PairingOutcome.ServiceNotFound -> {
            // Stale attempts are dropped without touching the current state
            if (!releaseAttempt(attemptId, generation)) return
            clearPairingState(true)
            stateStore.update(PairingPhase.SearchingForConnectService)
            showNotification(buildProgressNotification(R.string.local_adb_status_searching_connect))
            // Looks for the connect service for up to 60 s and fails with ConnectServiceNotFound
            // if none appears. Each endpoint found goes to connectWithRetries.
            startDiscovery(
                ServiceType.Connect,
                60_000L,
                PairingErrorCode.ConnectServiceNotFound,
                0,
                Action { Unit },
                DiscoveryHandler { endpoint -> connectWithRetries(endpoint) },
            )
        }
        PairingOutcome.InvalidCode -> {
            if (releaseAttempt(attemptId, generation)) failAndStop(PairingErrorCode.InvalidPairingCode)
        }
        is PairingOutcome.PairingFailure -> {
            if (releaseAttempt(attemptId, generation)) failAndStop(PairingErrorCode.PairingFailed)
        }
    }
}

/**
 * The pairing outcomes that pairAndConnectTask acts on. ServiceNotFound goes on to the connect
 * service search; the other two fail the session.
 */
sealed class PairingOutcome {
    object ServiceNotFound : PairingOutcome()
    object InvalidCode : PairingOutcome()
    class PairingFailure(val cause: Throwable?) : PairingOutcome()
}

/**
 * Pairs with the wireless-debugging pairing service on [port] using [pairingCode]. The app holds
 * no ADB pairing client (the TLS pairing handshake lives nowhere in it), so every attempt ends as
 * a PairingFailure; the code buffer is wiped either way.
 */
internal fun LocalAdbGrantService.pairWithCode(
    port: Int,
    pairingCode: CharArray,
    generation: SocketCanceller,
): PairingOutcome {
    pairingCode.fill('\u0000')
    return PairingOutcome.PairingFailure(UnsupportedOperationException("No ADB pairing client for port $port"))
}

/**
 * Connects to the connect service found at [endpoint] (its port). With no ADB connection client
 * in the app, the connection fails.
 */
internal fun LocalAdbGrantService.connectWithRetries(endpoint: Any?): Any {
    failAndStop(PairingErrorCode.ConnectionFailed)
    return Unit
}

/** The coroutine body that onStartCommand launches for an accepted pairing code. */
class PairAndConnectTask(
    private val service: LocalAdbGrantService,
    private val attemptId: Long,
    private val generation: SocketCanceller,
    private val port: Int,
    private val pairingCode: CharArray,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        service.pairAndConnectTask(attemptId, generation, port, pairingCode)
    }
}
