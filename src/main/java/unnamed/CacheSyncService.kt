package unnamed

/** A service that tracks keys in a [TrackerRegistry] while it holds a [connection]. */
interface CacheSyncService {
    val connection: Any?
    val registry: Any
    val trackedKeys: Any
    fun stopTracking()
}
