package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * The PIN hub: [requestAndAwait] registers a request under a new id, publishes the first
 * outstanding id in [state] for the PIN dialog, and waits for the dialog to take it up and answer.
 */
class SyncRequestManager(
    private val store: ConfigSupplier,
    private val config: SyncConfig? = null
) {
    private val clock: () -> Long = { System.currentTimeMillis() }
    private val mutex = Mutex()
    private val requestIds = AtomicLong()
    @JvmField
    val pending = ConcurrentHashMap<Long, ResultEntry>()

    @Volatile
    private var lastTimestamp = Long.MIN_VALUE

    private val _state = MutableStateFlow<Long?>(null)
    val state = _state.asStateFlow()

    suspend fun requestAndAwait(): FetchResult {
        // Ids start at 1 and are never reused by this instance.
        val id = requestIds.incrementAndGet()
        val entry = ResultEntry()
        pending[id] = entry

        try {
            // state holds only the first outstanding id. Later concurrent requests leave it
            // unchanged.
            _state.compareAndSet(null, id)

            // The request has 3 s to be picked up before giving up
            withTimeoutOrNull(3000L) {
                entry.ready.await()
            } ?: return RequestTimeout

            val value = entry.deferred.await()
            // Receiving EmptyValueSource records the time in lastTimestamp.
            if (value == EmptyValueSource) {
                lastTimestamp = clock.invoke()
            }
            return value
        } finally {
            // Runs on success, timeout or cancellation, and clears state only if it still holds
            // this id.
            pending.remove(id)
            _state.compareAndSet(id, null)
        }
    }

    suspend fun fetchWithTimeout(): FetchResult {
        // The 120 s bound covers the whole wait, including the deferred result. Outer expiry
        // yields FetchTimeout, not RequestTimeout.
        return withTimeoutOrNull(120000L) {
            requestAndAwait()
        } ?: FetchTimeout
    }
}

/** What a PIN request ends with (PinSuccess carries the PIN). */
abstract class FetchResult

/** The request was not taken up within its 3 s. */
object RequestTimeout : FetchResult()

/** The whole wait ran past its 120 s. */
object FetchTimeout : FetchResult()

/** The dialog answered with no PIN. */
object EmptyValueSource : FetchResult()

/** One outstanding PIN request: [ready] completes when the dialog takes it up, [deferred] with its answer. */
class ResultEntry {
    @JvmField
    val ready = CompletableDeferred<Unit>()

    @JvmField
    val deferred = CompletableDeferred<FetchResult>()
}
