/*
 * Runs a collector callback and, when it throws, rethrows that exception with the caller's earlier
 * error attached as suppressed, so neither failure is lost.
 */
package unnamed

object CoroutineRetryUtil {
    /**
     * 执行 [overlayCheck]；若其抛出异常，且调用方传入的 [e] 不为空且不是同一个异常，
     * 则把 [e] 作为 suppressed 附加到新异常上，然后重新抛出新异常。
     */
    @JvmStatic
    suspend fun runHandled(
        envelope: kotlinx.coroutines.flow.FlowCollector<*>,
        overlayCheck: suspend (kotlinx.coroutines.flow.FlowCollector<*>, Throwable?) -> Unit,
        e: Throwable?,
    ) {
        try {
            overlayCheck(envelope, e)
        } catch (t: Throwable) {
            // The identity check matters because addSuppressed throws IllegalArgumentException
            // when given the throwable itself.
            if (e != null && e !== t) t.addSuppressed(e)
            throw t
        }
    }
}
