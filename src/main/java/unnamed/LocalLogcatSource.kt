package unnamed

import java.io.BufferedReader
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.coroutineContext

private const val INITIAL_BACKOFF_MS = 250L
private const val MAX_BACKOFF_MS = 3000L
private const val WAITING_DELAY_MS = 500L
private const val PERMISSION_POLL_MS = 500L
private const val STABILITY_GRACE_MS = 1500L
private const val READER_STOP_TIMEOUT_MS = 2000L
private const val MAX_CONSECUTIVE_RESTARTS = 5

/**
 * Runs logcat as a child process, republishes matching lines as side effects, and restarts with
 * backoff while tracking the READ_LOGS permission.
 */
class LocalLogcatSource(
    private val scope: CoroutineScope,
    private val permissionChecker: PermissionChecker,
) : StateMachine {
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
    private val startMutex = Mutex()
    private var readerJob: Job? = null
    private var supervisorJob: Job? = null
    /**
     * Nothing is replayed to late subscribers, and tryEmit never suspends: when 256 lines are
     * waiting for a slow collector, the oldest is dropped to make room.
     */
    private val eventChannel = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 256,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    private val events = eventChannel.asSharedFlow()
    private val connectionState = MutableStateFlow<ResultBase>(ConnectionStopped)
    private val connectionStateView = connectionState.asStateFlow()
    private val statusState = MutableStateFlow<SourceStatus>(SourceStatus.Unknown)
    private val statusView = statusState.asStateFlow()
    private val healthState = MutableStateFlow<HealthState>(HealthyHealth)
    private val healthView = healthState.asStateFlow()
    private val statsState = MutableStateFlow(SourceDiagnostics())
    private val statsView = statsState.asStateFlow()
    @Volatile
    private var currentProcess: LogcatProcess? = null
    @Volatile
    private var revokedProcess: LogcatProcess? = null

    override fun getSideEffects(): SharedFlow<String> = events
    override fun getState(): StateFlow<ResultBase> = connectionStateView
    override fun getSecond(): StateFlow<SourceStatus> = statusView
    override fun getThird(): StateFlow<HealthState> = healthView
    override fun getFirst(): StateFlow<SourceDiagnostics> = statsView

    suspend fun start() {
        startMutex.withLock {
            val existingJob = readerJob
            if (existingJob != null) {
                // start() does nothing while a reader is active. A cancelled job that has not
                // completed yet makes it return without relaunching.
                if (existingJob.isActive) return
                if (!existingJob.isCompleted) {
                    LogUtil.logException("LocalLogcatSource start deferred: previous reader is still stopping", "LocalLogcatSource", null)
                    return
                }
            }
            readerJob = null
            // Only one permission monitor may poll at a time.
            supervisorJob?.cancelAndJoin()
            supervisorJob = null
            // The reader is launched even without permission; superviseCapture then waits for the
            // permission to return.
            if (!permissionChecker.hasReadLogs()) {
                updateState(Failure("READ_LOGS permission missing", true), SourceStatus.BackoffDelay, DegradedState("READ_LOGS permission missing"))
                statsState.value = statsState.value.copy(healthySince = null, lastFailureReason = "READ_LOGS permission missing", nextBackoffMs = WAITING_DELAY_MS)
                LogUtil.logException("LocalLogcatSource waiting to start: READ_LOGS permission missing", "LocalLogcatSource", null)
            } else updateState(ConnectionStarting, SourceStatus.HealthStarting, StartingHealth)

            readerJob = scope.launch { superviseCapture() }
            supervisorJob = scope.launch(dispatcher) { monitorPermission() }
            LogUtil.logVerbose("LocalLogcatSource supervisor started", "LocalLogcatSource")
        }
    }

    override suspend fun collectFrom() {
        startMutex.withLock {
            // The monitor is stopped first so it cannot act on a process that is being torn down.
            // consumeLogs does not suspend, so cancelling the job alone does not end a blocked
            // read; stopping the process does.
            supervisorJob?.cancelAndJoin()
            supervisorJob = null
            currentProcess?.stop()
            val reader = readerJob
            // withTimeoutOrNull yields null on timeout, and == true turns that into false. A null
            // reader counts as stopped because the block still returns true.
            val readerStopped = withTimeoutOrNull(READER_STOP_TIMEOUT_MS) { reader?.cancelAndJoin(); true } == true
            if (!readerStopped) {
                LogUtil.logException("LocalLogcatSource reader did not stop within ${READER_STOP_TIMEOUT_MS}ms", "LocalLogcatSource", null)
                statsState.value = statsState.value.copy(healthySince = null, lastFailureReason = "reader stop timed out", nextBackoffMs = null)
                // The unfinished job is kept so that start() sees it as not completed and defers
                // instead of launching a second reader.
                readerJob = reader
            } else {
                readerJob = null
                currentProcess = null
                revokedProcess = null
            }
            // The public state reads Stopped even when the reader has not finished stopping.
            updateState(ConnectionStopped, SourceStatus.Unknown, HealthyHealth)
            statsState.value = statsState.value.copy(healthySince = null, nextBackoffMs = null)
            LogUtil.logVerbose("LocalLogcatSource stopped", "LocalLogcatSource")
        }
    }

    /**
     * stopped means a process was started and has ended. terminal means the loop waits for
     * permission instead of backing off.
     */
    private data class ProbeOutcome(
        val stopped: Boolean,
        val healthy: Boolean,
        val exitCode: Int?,
        val reason: String,
        val terminal: Boolean,
    )

    suspend fun superviseCapture() {
        var backoffMs = INITIAL_BACKOFF_MS
        while (coroutineContext.isActive) {
            if (!permissionChecker.hasReadLogs()) {
                val reason = "READ_LOGS permission missing"
                System.currentTimeMillis()
                statsState.value = statsState.value.copy(healthySince = null, lastFailureReason = reason, nextBackoffMs = WAITING_DELAY_MS)
                updateState(Failure(reason, true), SourceStatus.BackoffDelay, DegradedState(reason))
                waitForPermission()
                backoffMs = INITIAL_BACKOFF_MS
                continue
            } else {
                updateState(ConnectionStarting, SourceStatus.HealthStarting, StartingHealth)
                var outcome = runProbe()
                currentProcess?.stop()
                currentProcess = null
                if (!coroutineContext.isActive) break
                // A terminal outcome or a lost permission is not counted as a restart. The loop
                // waits for the permission without using up the restart budget.
                if (outcome.terminal || permissionChecker.hasReadLogs().not()) {
                    if (!outcome.terminal) {
                        outcome = ProbeOutcome(outcome.stopped, outcome.healthy, outcome.exitCode, "READ_LOGS permission revoked during capture", true)
                    }
                    val now = System.currentTimeMillis()
                    val stats = statsState.value
                    statsState.value = stats.copy(
                        lastExitCode = if (outcome.stopped) outcome.exitCode else stats.lastExitCode,
                        lastExitAt = if (outcome.stopped) now else stats.lastExitAt,
                        healthySince = null,
                        lastFailureReason = outcome.reason,
                        nextBackoffMs = WAITING_DELAY_MS,
                    )
                    updateState(Failure(outcome.reason, true), SourceStatus.BackoffDelay, DegradedState(outcome.reason))
                    waitForPermission()
                    backoffMs = INITIAL_BACKOFF_MS
                    continue
                }

                if (outcome.healthy) {
                    // After a healthy run, the backoff restarts at 250 ms before it is recorded in
                    // the stats.
                    backoffMs = INITIAL_BACKOFF_MS
                }

                val now = System.currentTimeMillis()
                val stats = statsState.value
                // The exit of a healthy run counts as restart 1. After that, four unstable exits
                // in a row reach 5 and stop the loop.
                val nextConsecutive = if (outcome.healthy) 1 else stats.consecutiveRestartCount + 1
                val nextLifetime = stats.lifetimeRestartCount + 1
                statsState.value = stats.copy(
                    lifetimeRestartCount = nextLifetime,
                    consecutiveRestartCount = nextConsecutive,
                    lastExitCode = if (outcome.stopped) outcome.exitCode else stats.lastExitCode,
                    lastExitAt = if (outcome.stopped) now else stats.lastExitAt,
                    healthySince = null,
                    lastFailureReason = outcome.reason,
                    nextBackoffMs = backoffMs,
                )

                if (nextConsecutive >= MAX_CONSECUTIVE_RESTARTS) {
                    val reason = "restart loop after $nextConsecutive consecutive unstable exits"
                    updateState(Failure(reason, false), SourceStatus.Unknown, FailedState(reason))
                    statsState.value = statsState.value.copy(nextBackoffMs = null)
                    LogUtil.logException("LocalLogcatSource failed: $reason", "LocalLogcatSource", null)
                    // This returns instead of breaking, so the cleanup below is skipped and the
                    // Failure state stays visible. currentProcess was already cleared above.
                    return
                } else {
                    updateState(
                        ConnectionStarting,
                        BackingOffState(nextConsecutive, backoffMs),
                        DegradedState(outcome.reason),
                    )
                    LogUtil.logException("lifetime=${statsState.value.lifetimeRestartCount}, backoffMs=$backoffMs", "LocalLogcatSource", null)
                    try {
                        delay(backoffMs)
                    } catch (e: CancellationException) {
                        break
                    }
                    // The backoff goes 250, 500, 1000, 2000, and is then capped at 3000 ms.
                    backoffMs = (backoffMs * 2).coerceAtMost(MAX_BACKOFF_MS)
                }
            }
        }
        currentProcess?.stop()
        currentProcess = null
        updateState(ConnectionStopped, SourceStatus.Unknown, HealthyHealth)
    }

    private suspend fun runProbe(): ProbeOutcome {
        var started = false
        var healthy = false
        var process: LogcatProcess? = null
        try {
            if (!permissionChecker.hasReadLogs()) {
                return ProbeOutcome(false, false, null, "READ_LOGS permission missing", true)
            }
            process = LogcatProcess.start()
            started = true
            currentProcess = process
            revokedProcess = null
            statusState.value = SourceStatus.Running
            publishStats()
            // Returns true only if the process exited within the grace period. A process is marked
            // healthy only after it survives 1500 ms.
            val processExitedBeforeGrace = process.process.waitFor(
                STABILITY_GRACE_MS,
                TimeUnit.MILLISECONDS,
            )
            if (processExitedBeforeGrace) {
                val exitCode = process.exitCodeOrNull()
                // The monitor marks the exact process it stopped. An early exit of that process is
                // reported as a revocation, not as a start failure.
                val revokedBeforeHealthy = process === revokedProcess || !permissionChecker.hasReadLogs()
                val reason = if (revokedBeforeHealthy) "READ_LOGS permission revoked during capture" else describeStartFailure(exitCode)
                return ProbeOutcome(true, false, exitCode, reason, revokedBeforeHealthy)
            }
            if (process === revokedProcess || !permissionChecker.hasReadLogs()) {
                val reason = "READ_LOGS permission missing after process start"
                return ProbeOutcome(true, false, process.exitCodeOrNull(), reason, true)
            }
            healthy = true
            markHealthy()
            consumeLogs(process)
            val exitCode = process.exitCodeOrNull()
            val revoked = process === revokedProcess || permissionChecker.hasReadLogs().not()
            val reason = if (revoked) "READ_LOGS permission revoked during capture" else describeExit(exitCode)
            return ProbeOutcome(true, true, exitCode, reason, revoked)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return ProbeOutcome(
                started,
                healthy,
                currentProcess?.exitCodeOrNull(),
                "process " + (if (currentProcess == null) "start" else "read") + " failed: " + e.javaClass.simpleName,
                process === revokedProcess || !permissionChecker.hasReadLogs(),
            )
        } finally {
            // Close the reader of the started process, ignoring any failure while closing.
            process?.let { runCatching { (it.reader as BufferedReader).close() } }
        }
    }

    /**
     * Resets the consecutive restart count to 0 and clears the pending backoff, since the process
     * passed the stability grace.
     */
    private fun markHealthy() {
        val now = System.currentTimeMillis()
        connectionState.value = ConnectionConnected
        statusState.value = SourceStatus.Running
        healthState.value = HealthyState(now)
        statsState.value = statsState.value.copy(
            consecutiveRestartCount = 0,
            healthySince = now,
            lastStateTransition = now,
            lastFailureReason = null,
            nextBackoffMs = null,
        )
        LogUtil.logVerbose("LocalLogcatSource healthy after ${STABILITY_GRACE_MS}ms stability grace", "LocalLogcatSource");
    }

    private fun consumeLogs(process: LogcatProcess) {
        (process.reader as BufferedReader).let { reader ->
            var matchedCount = 0
            // readLine blocks, so these identity checks run only between lines. Stopping the
            // process is what lets a blocked read return and the loop end.
            while (process === currentProcess && process !== revokedProcess) {
                val line = reader.readLine() ?: break
                // A line that arrives after this process was marked revoked is discarded rather
                // than emitted.
                if (process === revokedProcess) break
                if (line.contains("Denying clipboard access to app.welrizo.v1", ignoreCase = true)) {
                    eventChannel.tryEmit(line)
                    matchedCount++
                }
            }
            LogUtil.logVerbose("LocalLogcatSource stream ended (matchedCount=$matchedCount)", "LocalLogcatSource")
        }
    }

    /**
     * This loop ends only through cancellation, either here or in the throwing delay. Each process
     * is stopped at most once, because it is skipped once it is recorded as revoked.
     */
    internal suspend fun monitorPermission() {
        if (coroutineContext.isActive.not()) return
        delay(PERMISSION_POLL_MS)
        while (true) {
            val process = currentProcess
            if (
                process != null &&
                process !== revokedProcess &&
                permissionChecker.hasReadLogs().not()
            ) {
                val reason = "READ_LOGS permission revoked during capture"
                revokedProcess = process
                updateState(Failure(reason, true), SourceStatus.BackoffDelay, DegradedState(reason))
                statsState.value = statsState.value.copy(healthySince = null, lastFailureReason = reason, nextBackoffMs = WAITING_DELAY_MS)
                process.stop()

                LogUtil.logException("LocalLogcatSource permission revoked; capture paused", "LocalLogcatSource", null)
            }
            if (coroutineContext.isActive.not()) break
            delay(PERMISSION_POLL_MS)
        }
    }

    private suspend fun waitForPermission() {
        while (coroutineContext.isActive && permissionChecker.hasReadLogs().not()) {
            delay(PERMISSION_POLL_MS)
        }
        if (!coroutineContext.isActive) return
        // The revocation marker is cleared once the permission is back, before the next process
        // starts.
        revokedProcess = null
        statsState.value = statsState.value.copy(nextBackoffMs = null)
        LogUtil.logVerbose("LocalLogcatSource READ_LOGS permission restored; restarting capture", "LocalLogcatSource")
    }

    /** Calls [waitForPermission] for the continuation class StagingContinuation, which resumes it from Java. */
    suspend fun waitForPermissionBridge(): Unit = waitForPermission()

    private fun updateState(
        connectionState: ResultBase,
        status: SourceStatus,
        healthState: HealthState,
    ) {
        // Unchanged states return early so lastStateTransition changes only on a real transition.
        if (
            this.connectionState.value == connectionState &&
            statusState.value == status &&
            this.healthState.value == healthState
        ) return
        this.connectionState.value = connectionState
        statusState.value = status
        this.healthState.value = healthState
        publishStats()
    }

    private fun publishStats() {
        statsState.value = statsState.value.copy(lastStateTransition = System.currentTimeMillis())
    }

    /**
     * An exit code of 0 and a missing exit code are both reported as an unexpected EOF.
     */
    private fun describeStartFailure(exitCode: Int?) = when {
        exitCode != null && exitCode != 0 -> "process exited with code $exitCode before stability grace"
        else -> "unexpected EOF before stability grace"
    }

    private fun describeExit(exitCode: Int?) = when {
        exitCode != null && exitCode != 0 -> "process exited with code $exitCode"
        else -> "unexpected EOF"
    }
}
