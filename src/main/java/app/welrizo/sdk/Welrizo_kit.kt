package app.welrizo.sdk

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@OptIn(DelicateCoroutinesApi::class)
private inline fun<T, reified E: Throwable> uniffiTraitInterfaceCallAsyncWithError(
    crossinline makeCall: suspend () -> T,
    crossinline handleSuccess: (T) -> Unit,
    crossinline handleError: (UniFfiRustCallStatus.ByValue) -> Unit,
    crossinline lowerError: (E) -> RustBuffer.ByValue,
): UniffiForeignFuture {
    // Only the call itself is guarded; a failure is reported through handleError instead of handleSuccess.
    val job = GlobalScope.launch {
        val result = try {
            makeCall()
        } catch(e: kotlin.Exception) {
            val status = UniFfiRustCallStatus.ByValue()
            // A matching E carries its lowered payload in error_buf; any other exception reports
            // only a status code.
            when (e) {
                is E -> {
                    status.code = extractCallStatusCode(e)
                    status.error_buf = lowerError(e)
                }
                else -> {
                    status.code = extractCallStatusCode(e)
                }
            }
            handleError(status)
            // Returning here keeps handleSuccess from also running, so exactly one callback fires
            // per call.
            return@launch
        }
        handleSuccess(result)
    }
    return UniffiForeignFuture(uniffiManagedCallback = UniFfiForeignFutureHolder(job, ::extractCallStatusFfiError))
}
