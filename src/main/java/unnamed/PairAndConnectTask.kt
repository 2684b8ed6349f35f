package unnamed

import app.welrizo.v1.R
import app.welrizo.v1.readlogs.localadb.LocalAdbGrantService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LocalAdbGrantService.pairAndConnectTask(
    attemptId: Long,
    generation: PairingGeneration,
    port: Int,
    pairingCode: CharArray,
) {
    // Pairing runs on the IO dispatcher. The outcome is acted on only if releaseAttempt confirms
    // this attempt is still current.
    when (val outcome = withContext(Dispatchers.IO) {
        pairWithCode(port, pairingCode, generation)
    }) {
        SocketCanceller.ServiceNotFound -> {
            // Stale attempts are dropped without touching the current state
            if (!releaseAttempt(attemptId, generation)) return
            clearPairingState(true)
            stateStore.setPhase(PairingPhase.SearchingForConnectService)
            showNotification(buildProgressNotification(R.string.local_adb_status_searching_connect))
            // Looks for the connect service for up to 60 s and fails with ConnectServiceNotFound
            // if none appears. Each endpoint found goes to connectWithRetries.
            startDiscovery(
                ServiceType.Connect,
                60_000L,
                PairingErrorCode.ConnectServiceNotFound,
                0,
                { },
                { endpoint -> connectWithRetries(endpoint) },
            )
        }
        SocketCanceller.InvalidCode -> {
            if (releaseAttempt(attemptId, generation)) failAndStop(PairingErrorCode.InvalidPairingCode)
        }
        is SocketCanceller.PairingFailure -> {
            if (releaseAttempt(attemptId, generation)) failAndStop(PairingErrorCode.PairingFailed)
        }
    }
}
