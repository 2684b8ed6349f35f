package unnamed

import app.welrizo.v1.readlogs.localadb.LocalAdbGrantService

/**
 * How the READ_LOGS grant over a local ADB connection ended: the grant command ran with
 * [Granted.exitCode], or no connection could run it.
 */
sealed class GrantResult {
    class Granted(val exitCode: Int) : GrantResult()
    class Failed(val cause: Throwable?) : GrantResult()
}

/**
 * Connects to the connect service on [port] for the attempt [attemptId] and runs the READ_LOGS
 * grant command there. The app holds no ADB connection client (as in connectWithRetries), so the
 * attempt fails.
 */
internal fun pairAndGrantAttempt(
    port: Int,
    attemptId: Long,
    canceller: SocketCanceller,
    service: LocalAdbGrantService,
): GrantResult =
    GrantResult.Failed(UnsupportedOperationException("No ADB connection client for port $port"))
