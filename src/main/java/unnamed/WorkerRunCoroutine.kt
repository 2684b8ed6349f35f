package unnamed

import androidx.work.impl.WorkerStoppedException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

internal class WorkerRunCoroutine(
    private val workerWrapper: WorkerWrapper,
    private val mode: Byte,
) {
    suspend fun run(): Any? {
        return when (mode.toInt()) {
            0 -> workerWrapper.runWork()
            else -> {
                val resolution: WorkResolution = try {
                    // Mode 1 reruns this class with mode 0 inside workerContext, so runWork
                    // executes on that context.
                    withContext(workerWrapper.workerContext) {
                        WorkerRunCoroutine(
                            workerWrapper = workerWrapper,
                            mode = 0,
                        ).run()
                    } as WorkResolution
                } catch (error: WorkerStoppedException) {
                    // A stop keeps its reason instead of becoming a plain failure.
                    StoppedResolution(error.reason)
                } catch (error: CancellationException) {
                    // Cancellation becomes a failure rather than being rethrown, so the result is
                    // still committed below.
                    FailedResolution()
                } catch (error: Throwable) {
                    WorkLogger.get().error(TAG, "Unexpected error in WorkerWrapper", error)
                    FailedResolution()
                }
                workerWrapper.database.runInTransaction(ResolutionCommitTask(resolution, workerWrapper, 2))
            }
        }
    }
}
