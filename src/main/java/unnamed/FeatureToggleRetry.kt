/*
 * Provides two retry predicates that delay by delayPolicy(delayMillis) and return true to retry.
 * IOException is the only failure that retryOnIoFailure retries.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.CancellationException

class FeatureToggleRetry(
    private val delayPolicy: (Long) -> Long) {
    suspend fun retryOnIoFailure(
        failure: Throwable,
        delayMillis: Long): Boolean {
        if (failure !is IOException) return false
        val next = delayPolicy(delayMillis)
        kotlinx.coroutines.delay(next)
        return true
    }

    suspend fun retryOnFailure(failure: Throwable, delayMillis: Long): Boolean {
        // Cancellation is never retried, and every other failure is logged before the delay.
        if (failure is CancellationException) return false

        val next = delayPolicy(delayMillis)
        LogUtil.logException(
            "Failed to load Quick Input feature toggles; retrying in ${next}ms: ${failure.message}",
            "QuickInputFeatureToggle",
            failure)
        kotlinx.coroutines.delay(next)
        return true
    }
}
