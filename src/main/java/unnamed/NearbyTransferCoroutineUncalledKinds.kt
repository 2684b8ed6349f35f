package unnamed

import app.welrizo.sdk.ClipBundle
import app.welrizo.sdk.NearbySyncFilesNotification
import java.util.concurrent.atomic.AtomicInteger

/**
 * pullNearbyFiles of NearbyTransferCoroutine.kt, kept line for line from the first commit: nothing
 * calls it (NearbyInboundProcessor.onPushFiles pulls with CloudProgressLogger), and the
 * SyncProgressForwarder it builds exists only for it. Not compiled (listed in build/excluded-sources.txt).
 */
suspend fun pullNearbyFiles(
    receiveOnly: NearbyInboundProcessor,
    onPushFiles: NearbySyncFilesNotification,
    reason: PendingInfo,
    target: Boolean
): ClipBundle? {
    // The NEARBY counter rises only when target is false; the finally block lowers it on the same
    // condition, so it stays balanced when pull throws.
    if (!target) {
        ClipCounters.counters
            .getOrPut(ChannelType.NEARBY) { AtomicInteger(0) }
            .incrementAndGet()
    }
    return try {
        val bundle = receiveOnly.nearbySyncManager.pull(
            onPushFiles,
            SyncProgressForwarder(target, receiveOnly, onPushFiles, reason)
        )
        bundle
    } catch (e: Exception) {
        LogUtil.logException(
            "Nearby onPushFiles: failed to pull - $e",
            "NearbyInboundProcessor",
            null
        )
        null
    } finally {
        if (!target) {
            ClipCounters.decrementNearby()
        }
    }
}
