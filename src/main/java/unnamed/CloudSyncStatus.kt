package unnamed

/** The sync status the cloud sync screen shows. */
object CloudSyncStatus {
    /**
     * Starts or stops monitoring to match the auto sync setting; with no manager connected
     * nothing starts.
     */
    suspend fun refresh() {
        cloudMonitorCoroutine(CloudSyncController.isAutoSyncEnabled())
    }
}
