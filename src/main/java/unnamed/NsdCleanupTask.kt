package unnamed

import app.welrizo.v1.readlogs.localadb.LocalAdbGrantService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Releases the given discovery sessions of the service in the background (WelrizoSuspendTask.cleanupNsd). */
class NsdCleanupTask(
    private val sessions: List<GrantStateHolder>,
    private val service: LocalAdbGrantService,
    private val pendingTask: LocalLeaseToken?,
    private val cleanupScope: CoroutineScope,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context: CoroutineContext = cleanupScope.coroutineContext
        with(WelrizoSuspendTask) { scope.cleanupNsd(sessions, service, pendingTask, context) }
    }
}
