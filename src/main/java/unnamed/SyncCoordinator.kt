package unnamed

/** Holds the cloud sync work that is queued or running. */
object SyncCoordinator {
    val taskQueue = SyncTaskQueue()

    class SyncTaskQueue {
        /** Cancels the running sync job of CloudSyncController, if any. */
        fun cancelAll() {
            CloudSyncController.syncJob?.cancel()
            CloudSyncController.syncJob = null
        }
    }
}
