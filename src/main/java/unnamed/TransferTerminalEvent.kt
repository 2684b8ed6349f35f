package unnamed

import app.welrizo.sdk.TransferDirection

/** The end of one transfer (InboundSyncDispatcher.eventState): its id, direction and how it ended. */
class TransferTerminalEvent(
    val transferId: String,
    val direction: TransferDirection,
    val result: PendingMarker,
)
