package unnamed

import app.welrizo.sdk.DeviceConnectivityStatus
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * kind 0 only refreshes connectivity for deviceKey; kind 1 starts a run and needs every nullable
 * field set.
 */
class StartRunJob private constructor(
    private val kind: Int,
    private val deviceKey: String,
    private val context: vc4?,
    private val runId: Long,
    private val session: u52?,
    private val pluginRun: ob4?,
    private val sessionId: Long,
) {
    constructor(deviceKey: String) : this(0, deviceKey, null, 0, null, null, 0)

    constructor(
        context: vc4,
        runId: Long,
        session: u52,
        pluginRun: ob4,
        sessionId: Long,
        deviceKey: String,
    ) : this(1, deviceKey, context, runId, session, pluginRun, sessionId)

    suspend operator fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            refreshConnectivity()
            return
        }

        startRun()
    }

    private suspend fun refreshConnectivity() {
        // add returns false while another refresh for this key is in progress, so overlapping
        // calls for one key return at once.
        val shouldRun =
            wu1.j.add(deviceKey)
        if (!shouldRun) {
            return
        }

        try {
            val generationCounter =
                wu1
                    .i
                    .computeIfAbsent(deviceKey) { AtomicLong(0L) }
            // Each refresh takes a new generation; only the refresh holding the latest one may
            // publish its result.
            val generation =
                generationCounter.incrementAndGet()

            val previous: DeviceConnectivityStatus? =
                wu1.b.value[deviceKey]
            val seqCounter =
                wu1
                    .g
                    .computeIfAbsent(deviceKey) { AtomicLong(0L) }
            val lastSeq =
                seqCounter.get()

            try {
                val result =
                    ur0
                        .c()
                        .refreshDeviceConnectivity(deviceKey)

                w89.c(coroutineContext)
                // Publish only if the counter is still the one in the map and nobody bumped it
                // since, so a stale result never overwrites a newer one.
                if (wu1.i[deviceKey] === generationCounter && generationCounter.get() == generation) {
                    wu1.b(result)
                }
                return
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // handled below
            }

            // The refresh failed: drop the status cached before it, unless either counter has moved since.
            w89.c(coroutineContext)
            if (
                wu1.i[deviceKey] !== generationCounter ||
                generationCounter.get() != generation ||
                wu1.g[deviceKey] !== seqCounter ||
                seqCounter.get() != lastSeq
            ) {
                return
            }

            val state = wu1.b
            // Rebuilt from a fresh read on each pass until the update is accepted.
            while (true) {
                val current = state.value
                val updated =
                    if (current[deviceKey] == previous) current - deviceKey else current
                if (state.b(current, updated)) break
            }
        } finally {
            // Always released, even on failure or cancellation, so later refreshes for this key
            // can run.
            wu1.j.remove(deviceKey)
        }
    }

    private suspend fun startRun() {
        // Throws if built with the one-argument constructor, which leaves these fields null.
        val vcContext =
            context!!

        val mcSession =
            session!!

        val run =
            pluginRun!!

        run
            .b
            .c(nc4(vcContext, runId, mcSession, sessionId, run, deviceKey))
    }
}
