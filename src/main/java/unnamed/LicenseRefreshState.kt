package unnamed

/**
 * State of a licence refresh the user asked for. A failed server check falls back to the cached
 * snapshot when one is stored; otherwise it has failed outright.
 */
sealed class LicenseRefreshState {
    object Idle : LicenseRefreshState()

    object Refreshing : LicenseRefreshState()

    object Refreshed : LicenseRefreshState()

    data class FallbackToCache(val error: String) : LicenseRefreshState()

    data class Failed(val error: String) : LicenseRefreshState()
}
