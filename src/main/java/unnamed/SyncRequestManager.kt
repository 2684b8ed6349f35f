package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

private class SyncRequestManager(
    private val store: ConfigSupplier,
    private val config: SyncConfig
) {
    private val clock: () -> Long = { System.currentTimeMillis() }
    private val mutex = Mutex()
    private val requestIds = AtomicLong()
    private val pending = ConcurrentHashMap<Long, ResultEntry>()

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
