package unnamed

/** How a drain of nearby's NSD use ended. */
sealed interface DrainResult

/** Nearby has let go of NSD; it stays paused until [NsdController.restore]. */
data object DrainCompleted : DrainResult

/** A nearby pairing is running, so NSD was not drained. */
data object DrainBlockedByPairing : DrainResult

/** Nearby's devices did not settle, so the drain gave up. */
data object DrainTimeout : DrainResult

/** Outcome of [NsdCoordinator.acquireLease]. */
sealed interface LeaseResult

data class LeaseAcquired(val token: NsdCoordinator.LocalLeaseToken) : LeaseResult

data class LeaseDenied(val outcome: LeaseOutcome) : LeaseResult

/**
 * The nearby side of the NSD lease: drain pauses nearby (it holds its restart while the lease is
 * out) and restore starts its browsers and advertiser again.
 */
object NsdController {

    suspend fun drain(): DrainResult {
        NsdDiagnostics.phase = NearbyPhase.DRAINING
        val result = when (NearbyServiceController.closeChannelIfNeeded()) {
            NearbyServiceState.PairingInProgress -> DrainBlockedByPairing
            NearbyServiceState.DevicesNotReady -> DrainTimeout
            else -> DrainCompleted
        }
        NsdDiagnostics.phase = if (result == DrainCompleted) NearbyPhase.DRAINED else NearbyPhase.IDLE
        return result
    }

    suspend fun restore(): Boolean {
        NsdDiagnostics.phase = NearbyPhase.RESTORING
        try {
            return NearbyServiceController.stopIfUnused()
        } finally {
            NsdDiagnostics.phase = NearbyPhase.IDLE
        }
    }
}
