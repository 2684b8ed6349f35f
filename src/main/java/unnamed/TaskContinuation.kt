package unnamed

import app.welrizo.sdk.DataMaintenanceObserver
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies chosen by kind. Kind 2 writes a backup for the backup and restore screen.
 * The callers pass the inputs, then the continuation slot (always null), then the kind.
 */
class TaskContinuation(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    @Suppress("unused") continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            2 -> (first as RestoreDialogView).runBackup(second as File, third as String, fourth as DataMaintenanceObserver)
            else -> throw IllegalStateException("TaskContinuation kind $kind has no body yet")
        }
    }
}
