package unnamed

/** The nearby sync service's state, and the answers of its drain check. */
sealed class NearbyServiceState {
    data object Idle : NearbyServiceState()
    data object Starting : NearbyServiceState()
    data object Running : NearbyServiceState()
    data object NotRunning : NearbyServiceState()

    /** Local network access is missing: nearby waits in recovery mode. */
    class Unavailable : NearbyServiceState() {
        override fun toString() = "Unavailable"
    }

    data object DevicesReady : NearbyServiceState()
    data object DevicesNotReady : NearbyServiceState()
    data object PairingInProgress : NearbyServiceState()
}
