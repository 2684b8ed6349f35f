/*
 * Tracks whether the one shared advertiser is showing a session service, a pairing service or
 * nothing, in a single state value. Every state change and every advertiser restart or stop
 * happens under one monitor. Publishing a session and ending one each act only in a matching
 * state, so a session can never replace or stop a pairing advertise. Pairing claims the state
 * before its suspending start and rolls it back on failure, while the stop paths clear the state
 * first and do slower cleanup outside the lock. All lateinit fields must be assigned before any
 * method is called.
 */
package unnamed

import app.welrizo.sdk.NearbySyncManager
import app.welrizo.sdk.PairingManager
import app.welrizo.sdk.PairingObserver
import app.welrizo.sdk.PairingServiceInfo
import app.welrizo.v1.core.nearby.NsdExclusiveLeaseBusyException

import java.util.concurrent.CancellationException

/**
 * Serializes mDNS advertise/stop on [ServiceAdvertiser] between session publish and pairing.
 * Publish is skipped while [PairingState.PAIRING]; [stopAdvertisingThen] stops the pairing advertise
 * before running the callback, without stopping the pairing manager.
 */
internal object AdvertiserCoordinator {
    /**
     * Every write in this object happens under the lock; the volatile mark lets code that reads
     * without the lock still see the latest value.
     */
    @Volatile
    internal var state = PairingState.IDLE

    lateinit var advertiser: ServiceAdvertiser
    lateinit var pairingManager: PairingManager
    lateinit var nearbySync: NearbySyncManager
    lateinit var sessionType: String
    lateinit var pairingType: String

    internal val lock = Any()

    fun publishSession() {
        synchronized(lock) {
            if (state != PairingState.PAIRING) {
                advertiser.restart(nearbySync.service(), sessionType)
                state = PairingState.SESSION
            } else
                LogUtil.logDebug(
                    "publishSession skipped: in PAIRING mode",
                    "AdvertiserCoordinator"
                )
        }
    }

    fun endSession() {
        synchronized(lock) {
            if (state == PairingState.SESSION) {
                advertiser.stop()
                state = PairingState.IDLE
            }
        }
    }

    suspend fun startPairing(observer: PairingObserver): PairingServiceInfo {
        if (NearbyServiceController.pendingRestart)
            throw NsdExclusiveLeaseBusyException("NSD is reserved by local ADB")

        // The state is set to PAIRING before the suspending call, so a publishSession made
        // meanwhile is skipped; the previous value is kept for rollback.
        val previous = synchronized(lock) {
            val p = state
            state = PairingState.PAIRING
            p
        }

        try {
            val info = pairingManager.startPairing(observer)

            // The restart replaces whatever advertise was running, such as the session one.
            synchronized(lock) {
                advertiser.restart(info.service, pairingType)
            }
            return info
        } catch (e: Throwable) {
            synchronized(lock) { state = previous }
            throw e
        }
    }

    suspend fun stopPairing(dn: suspend () -> Unit) {
        // Only a caller that finds PAIRING goes on; a second concurrent call sees IDLE and returns
        // without repeating the cleanup.
        val pairing = synchronized(lock) {
            if (state == PairingState.PAIRING) {
                advertiser.stop()
                state = PairingState.IDLE
                true
            } else false
        }
        if (!pairing) return
        // Each cleanup step swallows its own error so the later steps still run.
        try {
            pairingManager.stop()
        } catch (e: Throwable) {
        }
        try {
            nearbySync.reloadDevices()
        } catch (e: Throwable) {
        }
        try {
            dn()
        } catch (e: Throwable) {
        }
    }

    suspend fun stopAdvertisingThen(dn: suspend () -> Unit) {
        synchronized(lock) {
            if (state == PairingState.PAIRING) {
                advertiser.stop()
                state = PairingState.IDLE
            }
        }
        // The callback runs whether or not pairing was active. Cancellation is rethrown, while
        // other failures are only logged.
        try {
            dn()
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Throwable) {
            LogHelper.logWithThrowable("callback after stop advertising failed: ", e, "AdvertiserCoordinator", null)
        }
    }

    /**
     * Stops any advertise and resets the state to idle after local network access is blocked; if
     * pairing was running, the pairing manager is stopped as well. Unlike [stopPairing], no devices
     * are reloaded and no callback runs.
     */
    suspend fun unblockLocalNetwork() {
        val pairing = synchronized(lock) {
            val wasPairing = state == PairingState.PAIRING
            // The advertiser is stopped in any state, not only during pairing.
            advertiser.stop(); state = PairingState.IDLE
            wasPairing
        }

        if (!pairing)
            return
        
        try {
            pairingManager.stop()
        } catch (ce: CancellationException) {
            throw ce
        } catch (ex: Exception) {
            LogHelper.logWithThrowable("stop pairing after local network block failed: ", ex, "AdvertiserCoordinator", null)
        }
    }
}
