package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeoutOrNull

import java.util.concurrent.CancellationException

/** Runs the probe with a deadline and reports whether it completed in time. */
suspend fun checkWithTimeout(
    timeoutMillis: Long,
    check: () -> Boolean,
): ExecutionResult =
    try {
        val completed = withTimeoutOrNull(timeoutMillis) { runInterruptible(Dispatchers.IO) { check() } }
        // A check that returns false is reported the same as one that ran out of time.
        if (completed == true) {
            TeardownCompleted
        } else {
            TeardownTimedOut
        }
    } catch (error: CancellationException) {
        // Rethrown so that cancelling the caller is not reported as a failure.
        throw error
    } catch (error: Exception) {
        // Only the exception's class name is reported.
        FailedWithException(error::class.java.name)
    }
