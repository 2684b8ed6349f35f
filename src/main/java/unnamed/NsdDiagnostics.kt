package unnamed

/** Where nearby stands in handing NSD to the local ADB lease. */
enum class NearbyPhase { IDLE, DRAINING, DRAINED, RESTORING }

/** Nearby's NSD use at one moment: what it asked for, its phase, and its requests in flight. */
data class NearbyNsdSnapshot(
    val advertiseRequested: Boolean,
    val discoveryRequested: Boolean,
    val phase: NearbyPhase,
    val pendingRequests: Int,
    val activeRequests: Int,
)

/** Nearby's NSD state as the diagnostics log reads it. */
object NsdDiagnostics {
    @Volatile var advertiseRequested = false
    @Volatile var discoveryRequested = false
    @Volatile var phase = NearbyPhase.IDLE
    @Volatile var pendingRequests = 0
    @Volatile var activeRequests = 0

    @JvmStatic
    fun snapshot() = NearbyNsdSnapshot(advertiseRequested, discoveryRequested, phase, pendingRequests, activeRequests)
}
