package unnamed

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends until the result completes: its value, or its exception thrown. */
suspend fun AsyncResult.await(): Any? = suspendCancellableCoroutine { cont ->
    addOnComplete(Runnable::run) {
        val failure = exception
        if (failure != null) cont.resumeWithException(failure) else cont.resume(result)
    }
}
