/*
 * Suspend lambda that either returns a CoroutineWorker's doWork result or throws
 * IllegalStateException without touching the worker.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import androidx.work.CoroutineWorker

// Mode 0 always fails; any other mode runs the worker's doWork.
final class WorkerRunCoroutine2(
    private final val worker: CoroutineWorker,
    private final val mode: Byte
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {

        when (mode.toInt()) {
            0 -> {

                throw IllegalStateException("Not implemented")

            }

            else -> {

                // The result is returned as Any?, so callers must cast it.
                return worker.doWork()

            }
        }
    }
}
