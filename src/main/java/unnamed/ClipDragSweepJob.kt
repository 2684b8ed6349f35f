package unnamed

import android.os.SystemClock
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class ClipDragSweepJob(
    private val scope: CoroutineScope,
) {
    private val key = "clip-drag-export-sweep"

    suspend fun run() {
        while (scope.isActive) {
            val now = SystemClock.elapsedRealtime()
            TaskRegistry.tasks.forEach { (_, task) ->
                val lastRun = TaskRegistry.lastRuns[key] ?: 0L
                // Every task checks the same key; a missing entry counts as 0, so the first pass
                // runs.
                if (now - lastRun < 120_000L) {
                    return@forEach
                }
                TaskRegistry.lastRuns[key] = now
                try {
                    task.channel()
                } catch (e: Throwable) {
                    // Cancellation is rethrown so the loop stops instead of logging it as a task
                    // failure.
                    if (e is CancellationException) {
                        throw e
                    }
                    LogHelper.logWithMessage("task clip-drag-export-sweep failed: ", e.message, "AppMaintenance", null)
                }
            }

            // Wait until the earliest task is due again, between one second and five minutes.
            val nowAfter = SystemClock.elapsedRealtime()
            // A last run 30 s ago gives 90,000 ms; an empty registry falls back to five minutes.
            val nextDelay = TaskRegistry.tasks.entries
                .map { 120_000L + (TaskRegistry.lastRuns[key] ?: 0L) - nowAfter }
                .minOrNull()
                .let { it ?: 5L * 60_000L }
                .coerceIn(1_000L, 5L * 60_000L)
            delay(nextDelay)
        }
    }
}
