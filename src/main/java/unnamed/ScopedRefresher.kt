package unnamed

import app.welrizo.sdk.PluginRow
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Keeps PluginHost2's install limit current: once a day (on the first run started that day) the
 * store purchases are refreshed in [scope], then the limit is computed again and the installed
 * plugins are listed. Callers share a refresh in progress and wait for it at most 3 s; the refresh
 * goes on in [scope] after that. A failed refresh is tried again on the next run.
 */
class ScopedRefresher(
    private val scope: CoroutineScope,
    private val limit: suspend () -> Int,
    private val refresh: suspend () -> Unit,
    private val list: suspend () -> List<PluginRow>,
) {
    @Volatile
    private var lastDay: LocalDate? = null

    private var job: Deferred<Unit>? = null

    suspend fun syncIfDue() {
        if (lastDay == LocalDate.now()) return
        val running = synchronized(this) {
            job?.takeIf { it.isActive } ?: scope.async {
                // a failed refresh is tried again on the next run
                runCatching {
                    refresh()
                    limit()
                    list()
                    lastDay = LocalDate.now()
                }
                Unit
            }.also { job = it }
        }
        withTimeoutOrNull(3_000L) { running.await() }
    }
}
