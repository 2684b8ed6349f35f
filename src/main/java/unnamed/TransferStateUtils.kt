package unnamed

import app.welrizo.sdk.TransferPhase

/** Helpers on transfer events and phases. */
object TransferStateUtils {

    /** The rank of [phase] in the order a transfer runs through its phases. */
    @JvmStatic
    fun phaseRank(phase: TransferPhase): Int = phase.ordinal

    /** The total size the event knows, from its status or its size info; null while unknown. */
    @JvmStatic
    fun totalBytesOf(event: SyncEvent): ULong? {
        val status = event.status
        return when (status) {
            is PendingMarker.Pending -> status.info.totalBytes?.toULong()
            is PendingMarker.InProgress -> status.progress.total.takeIf { it > 0.0 }?.toULong()
            else -> null
        } ?: event.task?.totalBytes?.toULong()
    }

    /** Whether the transfer is still waiting or running. */
    @JvmStatic
    fun isActive(event: SyncEvent): Boolean =
        event.status is PendingMarker.Pending || event.status is PendingMarker.InProgress
}
