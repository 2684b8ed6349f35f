/*
 * Collects a flow through a SwitchCollector that shares an ObjectHolder with this method. When
 * collection throws, the thrown error is compared with the holder's value and with the job's
 * cancellation cause. That comparison decides whether to rethrow unchanged, merge the two failures
 * by suppression, or return the error as a value.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.Job

import kotlinx.coroutines.flow.Flow

import java.io.Serializable
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

object CoroutineAwaiter {
    /**
     * Collects [source] into [collector]. Returns the upstream failure, or null when
     * collection completed normally; failures thrown by the collector are rethrown.
     */
    suspend fun runAndAwait(source: Flow<Any?>, collector: SuspendFunction): Serializable? {
        // The holder is shared with SwitchCollector and read only after a throw, as the recorded
        // downstream failure.
        var downstreamError = ObjectHolder()
        try {
            source.collect(SwitchCollector(collector, downstreamError, 7))
        } catch (e: Throwable) {
            val downstream = downstreamError.value as Throwable?
            if (downstream == null || downstream != e) {
                val job = coroutineContext[Job]
                // cause is non-null only when the current job is already cancelled.
                val cause = if (job != null && job.isCancelled) job.getCancellationException() else null
                // A thrown error identical to the job's cancellation cause is propagated, so
                // cancellation never becomes a return value.
                if (cause != null && cause == e) {
                    throw e
                } else {
                    if (downstream != null) {
                        // On an upstream cancellation the downstream failure wins and carries it
                        // as suppressed; any other upstream error wins instead.
                        if (e is CancellationException) {
                            downstream.addSuppressed(e)
                            throw downstream
                        } else {
                            e.addSuppressed(downstream)
                            throw e
                        }
                    } else {
                        // Only an unmatched upstream failure with nothing recorded downstream is
                        // returned rather than thrown.
                        return e
                    }
                }
            } else {
                throw e
            }
        }
        return null
    }

}
