package unnamed

object TransferEventState {
    /** A transfer is active while it is pending or in progress. */
    @JvmStatic
    fun isActive(event: SyncEvent): Boolean =
        event.status is PendingMarker.Pending || event.status is PendingMarker.InProgress
}
