package unnamed

/** An event the nearby sync controller reports on its event bus. */
sealed interface NearbyServiceEvent
