package unnamed

import java.util.concurrent.ConcurrentHashMap

/** The running realtime transfers, by transfer id. */
class PendingTransferMap {
    val transfers: ConcurrentHashMap<String, TrackedTransfer> = ConcurrentHashMap()
}
