package unnamed

import kotlin.coroutines.Continuation

/*
 * What the StartupTaskContinuation bodies run on, with the members each body reads (no class of
 * the code creates these yet).
 */

/** Body 1: its [fetch] result is the body's result. */
interface AsyncResultProvider {
    fun fetch(continuation: Continuation<Any?>): Any?
}

/** Body 10: asks for the SMS permissions through its [permissionRequester]. */
interface SmsPermissionHost {
    val permissionRequester: Lazy<Any?>
}

/** Shows the rationale dialog (title, message, denied message) and requests [permissions]. */
interface PermissionRequester {
    fun request(
        host: SmsPermissionHost,
        titleRes: Int,
        messageRes: Int,
        deniedMessageRes: Int,
        requestCode: Int,
        permissions: Array<String>,
    )
}

/** Body 13: applies the updates flagged during a 200 ms wait in one pass. */
interface DebouncedUpdater {
    var hasPending: Boolean
    val isReleased: Boolean
    var lastAppliedAt: Long

    fun applyPending()

    fun notifyApplied()
}

/** Body 15: one refresh run. */
interface BackgroundRefresher {
    fun refresh(continuation: Continuation<Any?>): Any?
}

/** The default body: closes [resource] one second after its last user left. */
interface SharedResourceHolder {
    val lock: Any
    var closed: Boolean
    val activeCount: Int
    var pendingRelease: Any?
    val resource: Any?
}

interface ReleasableResource {
    fun close()
}
