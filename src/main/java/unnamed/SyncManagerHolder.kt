package unnamed

import app.welrizo.sdk.CloudSyncManager
import app.welrizo.sdk.TransferCompleted
import app.welrizo.sdk.TransferDescriptor
import app.welrizo.sdk.TransferFailed
import app.welrizo.sdk.TransferMonitor
import app.welrizo.sdk.TransferProgress

/** The transfer monitor of [manager]'s coordinator: each transfer callback goes to [handler]. */
internal class SyncManagerHolder(
    private val manager: CloudSyncManager,
    private val handler: InboundSyncDispatcher,
) : TransferMonitor {
    override fun onTransferStarted(p0: TransferDescriptor) = handler.onRealtimeTransferStarted(manager, p0)

    override fun onTransferProgress(p0: TransferProgress) = handler.onRealtimeTransferProgress(manager, p0)

    override fun onTransferCompleted(p0: TransferCompleted) = handler.onRealtimeTransferCompleted(manager, p0)

    override fun onTransferFailed(p0: TransferFailed) = handler.onRealtimeTransferFailed(manager, p0)
}
