package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The app's periodic maintenance tasks, by key. While active (the app or the sync service is
 * running) one sweep job runs them; refresh() starts or stops it to match.
 */
object TaskRegistry {
    @JvmField
    val tasks: MutableMap<String, RegisteredTask> = java.util.concurrent.ConcurrentHashMap()

    @JvmField
    val lastRuns: MutableMap<String, Long> = java.util.concurrent.ConcurrentHashMap()

    @JvmStatic
    var observerRegistered = false

    @JvmStatic
    @Volatile
    var active = false

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var sweep: Job? = null

    @JvmStatic
    @Synchronized
    fun refresh() {
        if (active) {
            if (sweep?.isActive != true) {
                sweep = scope.launch { ClipDragSweepJob(this).run() }
            }
        } else {
            sweep?.cancel()
            sweep = null
        }
    }
}
