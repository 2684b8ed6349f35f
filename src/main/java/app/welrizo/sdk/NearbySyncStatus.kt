/*
 * Represents a sync state as three stateless singletons, plus Failure, which alone carries a
 * message.
 */
package app.welrizo.sdk

sealed class NearbySyncStatus {
    object Pending : NearbySyncStatus()
    object Syncing : NearbySyncStatus()
    object Success : NearbySyncStatus()
    data class Failure(
        val message: kotlin.String
    ) : NearbySyncStatus() {
        companion object
    }

    companion object
}
