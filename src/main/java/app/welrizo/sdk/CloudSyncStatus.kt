/*
 * Stages a sync run reports: Preparing and Checking carry no data, Syncing carries running
 * progress counts, and Completed or Cancelled pair their progress with a CloudSyncSource.
 */
package app.welrizo.sdk

sealed class CloudSyncStatus {
    object Preparing : CloudSyncStatus()
    object Checking : CloudSyncStatus()
    data class Syncing(val progress: CloudSyncProgress) : CloudSyncStatus() {
        companion object
    }

    data class Completed(
        val progress: CloudSyncProgress,
        val source: CloudSyncSource
    ) : CloudSyncStatus() {
        companion object
    }

    data class Cancelled(
        val progress: CloudSyncProgress,
        val source: CloudSyncSource
    ) : CloudSyncStatus() {
        companion object
    }

    companion object
}
