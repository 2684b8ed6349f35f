/*
 * Runs one of two coroutine bodies picked by the variant byte. Variant 0 backfills preview types
 * through the clip manager, reindexes only when rows changed, logs any failure and then launches a
 * startup task on the retention scope. Any other variant treats the receiver as a producer and
 * sends a Unit tick every 200 ms, after a first 200 ms wait.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

class BackfillAndReindexCoroutine(
    // 0：回填 preview_type 并重建索引；1：每 200ms 向通道发送一次信号
    private val variant: Byte
) : suspend (Any?) -> Unit {
    override suspend fun invoke(receiver: Any?) {
        if (variant.toInt() == 0) {
            try {
                val backfilled = (AppGlobals.getClipManager().backfillPreviewType_I7RO_PI() as Long).toULong()
                // A count of zero skips the reindex and its logs and goes straight to the
                // follow-up launch.
                if (backfilled > 0u) {
                    LogUtil.logVerbose("preview_type backfilled: $backfilled rows", "ClipKit")
                    AppGlobals.getClipManager().indexAll()
                    LogUtil.logVerbose("reindex after preview_type backfill done", "ClipKit")
                }
            } catch (e: Throwable) {
                LogHelper.logError("preview_type backfill/reindex failed: ", e.message, "ClipKit", null)
            }
            // This runs after the try block, so the follow-up task is launched even when the
            // backfill or reindex threw.
            val app2 = AppGlobals.appContext
            CoroutineLauncher.launch(
                RetentionCoordinator.scope, null, null,
                @Suppress("UNCHECKED_CAST")
                (StartupTaskContinuation(app2, null, 6) as suspend CoroutineScope.() -> Unit),
                3
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val producer = receiver as ProducerScope<Unit>
            delay(200L)
            // The loop has no exit of its own and ends only when send or delay throws, as on
            // cancellation or a closed channel.
            while (true) {
                producer.channel.send(Unit)
                delay(200L)
            }
        }
    }
}
