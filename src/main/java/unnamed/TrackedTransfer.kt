package unnamed

import app.welrizo.sdk.CloudSyncManager
import app.welrizo.sdk.TransferDescriptor
import app.welrizo.sdk.TransferPhase

/** A realtime transfer of [manager] that has started and not yet ended; [lastPhase] is its latest reported phase. */
class TrackedTransfer(
    val manager: CloudSyncManager,
    val descriptor: TransferDescriptor,
    @Volatile var lastPhase: TransferPhase,
)
