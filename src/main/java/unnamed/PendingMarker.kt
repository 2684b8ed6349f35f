package unnamed

import app.welrizo.sdk.ClipHistoryItem

/** The status of a transfer carried by a [SyncEvent]. */
sealed class PendingMarker {

    /** Waiting to start; [info] may know the total size. */
    data class Pending(@JvmField val info: PendingInfo) : PendingMarker()

    data class InProgress(@JvmField val progress: ProgressInfo) : PendingMarker()

    data class Completed(
        @JvmField val isSmallFile: Boolean,
        @JvmField val isCancelled: Boolean,
        @JvmField val preview: ClipHistoryItem?
    ) : PendingMarker()

    data class Failed(@JvmField val error: String?) : PendingMarker()

    /** No transfer is running. */
    object Idle : PendingMarker()
}
