package unnamed

/** An event the nearby sync controller reports on its event bus. */
sealed interface NearbyServiceEvent

/** An NSD operation the system refused, as reported by [NearbyServiceController.reportNsdFailure]. */
data class ServiceFoundEvent(@JvmField val operation: ServiceInfoWrapper) : NearbyServiceEvent
