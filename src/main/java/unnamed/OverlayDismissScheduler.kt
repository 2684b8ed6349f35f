package unnamed

import android.os.SystemClock
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.ConcurrentHashMap

/** A pending dismissal: [action] runs once the clock reaches [deadlineAt] (elapsed realtime). */
class DismissTimer(val deadlineAt: Long, val action: Action)

object OverlayDismissScheduler {
    val pending =
        ConcurrentHashMap<String, DismissTimer>()
    val channel =
        MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        // The loop runs on the main thread for the life of the process. SupervisorJob keeps a
        // failing child from cancelling this scope.
        CoroutineScope(
            (SupervisorJob() + Dispatchers.Main.immediate +
                    CoroutineName("OverlayDismissScheduler"))
        ).launch { scheduleLoop() }
    }

    /**
     * Schedules [action] to run once [delayMs] has passed. A new call with the same [key]
     * replaces any earlier deadline for that key. [delayMs] is clamped to a non-negative value;
     * [action] is executed on the main thread by the scheduling loop.
     */
    @JvmStatic
    fun schedule(key: String, delayMs: Long, action: Action) {
        pending[key] = DismissTimer(
            deadlineAt = SystemClock.elapsedRealtime() + delayMs.coerceAtLeast(0L),
            action = action,
        )
        channel.tryEmit(Unit)
    }

    suspend fun scheduleLoop() {
        while (true) {
            val now = SystemClock.elapsedRealtime()
            val due = pending.entries.filter { (_, timer) -> timer.deadlineAt <= now }
            for ((key, timer) in due) {
                // Removes only if the key still maps to this timer, so a timer rescheduled under
                // the same key is kept.
                pending.remove(key, timer)
                // A throwing action is swallowed so the remaining due timers still run and the
                // loop keeps going.
                runCatching { timer.action.execute() }
            }
            val nextDeadline = pending.values.minOfOrNull { it.deadlineAt }
            val waitMs = if (nextDeadline == null) MAX_WAIT_MS else {
                val untilNext = nextDeadline - SystemClock.elapsedRealtime()
                // Clamped to 1..200 ms, e.g. 30 ms left waits 30, overdue waits 1, 500 ms left
                // waits 200.
                minOf(MAX_WAIT_MS, maxOf(MIN_WAIT_MS, untilNext))
            }
            // Wakes early when a new timer is scheduled.
            withTimeoutOrNull(waitMs) { channel.first() }
            if (pending.isEmpty()) delay(0L)
        }
    }

    private const val MIN_WAIT_MS = 1L
    private const val MAX_WAIT_MS = 200L
}
