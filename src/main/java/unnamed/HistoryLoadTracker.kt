/*
 * Collects timings for one history page load and writes them as a single key=value debug line
 * tagged HistoryLoadPerf. The tracker starts its total clock when it is constructed. The caller
 * wraps the history query in timeHistoryQuery and may set the other public counters before calling
 * logLoadPerf. Only the first logLoadPerf call logs. Timing fields left at -1 were not measured.
 */
package unnamed

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration.Companion.nanoseconds

class HistoryLoadTracker(
    val surface: ScreenType,
    val pageType: SearchItemType,
    val loadRound: Long,
    val dataRevision: Long,
    val cacheHit: Boolean,
) {
    /**
     * Base for total_load_ms, so the total covers everything from construction to logging.
     */
    val startNanos = System.nanoTime()
    private val finished = AtomicBoolean(false)

    /**
     * Stays -1 if the timed block throws, because it is assigned only after the block returns.
     */
    var historyQueryMs: Long = -1L
    var hydrationCount: Int = 0
    var adapterSubmitMs: Long = -1L
    var firstContentMs: Long = -1L

    suspend fun <T> timeHistoryQuery(block: suspend () -> T): T {
        val historyStartNanos = System.nanoTime()
        val result = block()
        historyQueryMs =
            elapsedMsSince(historyStartNanos)
        return result
    }

    fun logLoadPerf(result: OperationResult, runtime: LoadPhaseTimings, cancelled: Boolean = false) {
        // compareAndSet flips false to true only once, so repeated or concurrent calls return
        // without logging.
        if (!finished.compareAndSet(false, true)) {
            return
        }
        LogUtil.logDebug(
            buildString {
                append("history_load ")
                // A new random id is made for each log line and is not kept on the tracker.
                append("load_id=").append(UUID.randomUUID().toString())
                append(" surface=").append(surface.label)
                append(" page_type=").append(pageType.label)
                append(" load_round=").append(loadRound)
                append(" data_revision=").append(dataRevision)
                // cold_or_warm is derived from cacheHit alone: true gives warm, false gives cold.
                append(" cold_or_warm=").append(if (cacheHit) "warm" else "cold")
                append(" cache_hit=").append(cacheHit)
                append(" folders_ms=").append(runtime.durationMs("folders"))
                append(" aliases_ms=").append(runtime.durationMs("aliases"))
                append(" entitlements_ms=").append(runtime.durationMs("entitlements"))
                // These keys are written with fixed values rather than measured ones.
                append(" pinned_query_ms=-1")
                append(" history_query_ms=").append(historyQueryMs)
                append(" hydration_count=").append(hydrationCount)
                append(" hydration_ms=-1")
                append(" adapter_submit_ms=").append(adapterSubmitMs)
                append(" first_content_ms=").append(firstContentMs)
                append(" total_load_ms=").append(elapsedMsSince(startNanos))
                append(" page_load_count=1")
                append(" query_count=1")
                // This is 1 when the runtime holds any metadata, otherwise 0.
                append(" metadata_snapshot_count=").append(if (runtime.metadata.size > 0) 1 else 0)
                append(" cancelled=").append(cancelled)
                append(" restart_count=0")
                append(" result_category=").append(result.label)
            },
            "HistoryLoadPerf",
        )
    }

    companion object {
        /**
         * The result is truncated to whole milliseconds, so 2,900,000 ns elapsed gives 2.
         */
        fun elapsedMsSince(startNanos: Long): Long =
            (System.nanoTime() - startNanos)
                .nanoseconds
                .inWholeMilliseconds
    }
}
