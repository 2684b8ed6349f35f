/*
 * Runs one of two suspend jobs for a device key, chosen by the constructor used. With kind 0, it
 * refreshes the device's connectivity through the nearby-sync manager and writes the result into
 * ClipFolderService's shared status map, and a generation counter per key lets a newer refresh
 * win. With kind 1, it collects a plugin run's event flow into a RunStateReducer until the flow
 * ends.
 */
package unnamed

import app.welrizo.sdk.DeviceConnectivityStatus
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class StartRunJob private constructor(
    private val kind: Int,
    private val deviceKey: String,
    private val context: PluginSessionManager?,
    private val runId: Long,
    private val session: PluginConnection?,
    private val pluginRun: PluginRunHandle?,
    private val sessionId: Long,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Kind 0 leaves the run fields null; they are needed only by startRun.
     */
    constructor(deviceKey: String) : this(0, deviceKey, null, 0, null, null, 0)

    /** The form ClipFolderService.removeDevice builds; the completion is handed in on invoke. */
    constructor(deviceKey: String, completion: Continuation<*>?) : this(deviceKey)

    constructor(
        context: PluginSessionManager,
        runId: Long,
        session: PluginConnection,
        pluginRun: PluginRunHandle,
        sessionId: Long,
        deviceKey: String,
    ) : this(1, deviceKey, context, runId, session, pluginRun, sessionId)

    override suspend operator fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            refreshConnectivity()
            return
        }

        startRun()
    }

    private suspend fun refreshConnectivity() {
        // The add acts as a per-key guard: while a refresh for this key is running, another call
        // returns at once; the finally block releases the key.
        val shouldRun =
            ClipFolderService.knownIds.add(deviceKey)
        if (!shouldRun) {
            return
        }

        try {
            val generationCounter =
                ClipFolderService
                    .pendingStatuses
                    .computeIfAbsent(deviceKey) { AtomicLong(0L) } as AtomicLong
            // For example, the counter goes from 4 to 5 here; if another refresh raises it to 6
            // before this one returns, this result is not recorded.
            val generation =
                generationCounter.incrementAndGet()

            // Snapshot of the cached status, used below to undo only an entry that nothing else
            // has replaced since.
            val previous: DeviceConnectivityStatus? =
                (ClipFolderService.statusesState.value as Map<*, *>)[deviceKey] as DeviceConnectivityStatus?
            val seqCounter =
                ClipFolderService
                    .deviceCounters
                    .computeIfAbsent(deviceKey) { AtomicLong(0L) } as AtomicLong
            val lastSeq =
                seqCounter.get()

            try {
                val result =
                    AppGlobals
                        .getNearbySyncManager()
                        .refreshDeviceConnectivity(deviceKey)

                coroutineContext.ensureActive()
                if (ClipFolderService.pendingStatuses[deviceKey] === generationCounter && generationCounter.get() == generation) {
                    ClipFolderService.recordStatus(result)
                }
                return
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine really stops; any other failure falls
                // through to the rollback.
                throw e
            } catch (e: Exception) {
                // handled below
            }

            // The refresh failed: drop the status cached before it, unless either counter has moved since.
            coroutineContext.ensureActive()
            if (
                ClipFolderService.pendingStatuses[deviceKey] !== generationCounter ||
                generationCounter.get() != generation ||
                ClipFolderService.deviceCounters[deviceKey] !== seqCounter ||
                seqCounter.get() != lastSeq
            ) {
                return
            }

            @Suppress("UNCHECKED_CAST")
            val state = ClipFolderService.statusesState as kotlinx.coroutines.flow.MutableStateFlow<Map<String, DeviceConnectivityStatus>>
            // Compare-and-set loop: it retries if another writer changes the map between the read
            // and the write, and it removes the key only while its value still equals the
            // snapshot.
            while (true) {
                val current = state.value
                val updated =
                    if (current[deviceKey] == previous) current - deviceKey else current
                if (state.compareAndSet(current, updated)) break
            }
        } finally {
            ClipFolderService.knownIds.remove(deviceKey)
        }
    }

    private suspend fun startRun() {
        // These are non-null only for kind 1, which is the only kind that reaches startRun.
        val vcContext =
            context!!

        val mcSession =
            session!!

        val run =
            pluginRun!!

        // Suspends until the run's event flow completes or the coroutine is cancelled.
        run
            .events
            .collect(RunStateReducer(vcContext, runId, mcSession, sessionId, run, deviceKey))
    }
}
