/*
 * Finishes one local ADB pairing attempt by running the pair-and-grant work on the IO dispatcher,
 * then turning its result into a pairing phase, a notification and a stop. Success needs both a
 * zero exit code and a granted READ_LOGS check.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.welrizo.v1.R
import app.welrizo.v1.readlogs.localadb.LocalAdbGrantService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LocalAdbGrantService.runLocalAdbGrant(seconds: Long, confirmation: SocketCanceller, started: Int) {
    val outcome = withContext(Dispatchers.IO) {
        pairAndGrantAttempt(started, seconds, confirmation, this@runLocalAdbGrant)
    }
    // When releaseAttempt returns false, the outcome is dropped and no phase, notification or stop
    // is issued here.
    if (!releaseAttempt(seconds, confirmation)) {
        return
    }
    when (outcome) {
        is GrantResult.Granted -> {
            // A non-zero exit code, for example 1, fails even though the command ran.
            if (outcome.exitCode != 0) {
                failAndStop(PairingErrorCode.GrantCommandFailed)
                return
            }
            // The grant command ran; confirm that READ_LOGS is now actually held.
            stateStore.update(PairingPhase.VerifyingReadLogs)
            showNotification(buildProgressNotification(R.string.local_adb_status_verifying))
            when (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_LOGS)) {
                PackageManager.PERMISSION_GRANTED -> {
                    stateStore.update(PairingPhase.Succeeded)
                    showNotification(buildResultNotification(true))
                    shutDown(false)
                }
                else -> {
                    failAndStop(PairingErrorCode.VerificationFailed)
                }
            }
        }
        is GrantResult.Failed -> {
            // Every Failed result is reported as ConnectionFailed.
            failAndStop(PairingErrorCode.ConnectionFailed)
        }
    }
}
