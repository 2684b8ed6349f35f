/*
 * Cancels one manager's pending transfers: matching entries are removed from the dispatcher's
 * tracker, and then each gets a completion event through the dispatcher.
 */
package unnamed

import app.welrizo.sdk.ClipBundle
import app.welrizo.sdk.CloudSyncManager
import app.welrizo.sdk.NearbySyncFilesNotification
import app.welrizo.sdk.TransferDirection
import java.util.concurrent.atomic.AtomicInteger

/**
 * Matches transfers by identity with manager. With receiveOnly set, only transfers in the RECEIVE
 * direction are taken.
 */
internal suspend fun cancelTransfers(
    dispatcher: InboundSyncDispatcher,
    manager: CloudSyncManager,
    receiveOnly: Boolean
) {
    val transfersTracker = dispatcher.pendingTransfers
    val entries = mutableListOf<TrackedTransfer>()
    // Detach the matching transfers from the tracker before reporting them
    val iterator = transfersTracker.transfers.entries.iterator()
    while (iterator.hasNext()) {
        val transfer = iterator.next().value
        if (transfer.manager === manager && (!receiveOnly || transfer.descriptor.direction == TransferDirection.RECEIVE)) {
            entries.add(transfer)
            // Removing through the iterator rather than the map keeps the ongoing iteration valid.
            iterator.remove()
        }
    }
    for (transfer in entries) {
        val transferId = transfer.descriptor.transferId
        val progress = InboundSyncDispatcher.describeTransfer(
            transfer.descriptor,
            null
        )
        // Each event carries the transfer's last recorded phase and its direction. Removal
        // happened first, so the tracker no longer holds the transfer when the event is emitted.
        dispatcher.emitTransferEvent(
            transferId, progress, PendingMarker.Completed(false, true, null),
            transfer.lastPhase, transfer.descriptor.direction
        )
    }
}
