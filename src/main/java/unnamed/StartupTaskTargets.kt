package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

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

/** Body 4: the latest pair of [primary]'s and [secondary]'s states goes to [onStatesChanged]. */
interface StateSyncController {
    val primary: StateOwner
    val secondary: StateOwner

    suspend fun onStatesChanged(primary: Any?, secondary: Any?)
}

/** Body 9 waits for the first state of [stateFlow] that [isAwaited] accepts and returns it. */
interface StateOwner {
    val stateFlow: StateFlow<Any?>

    fun isAwaited(state: Any?): Boolean = true
}

/** Body 7: each event of [source] goes to [onEvent]; a newer event cancels an older one's handling. */
interface EventObserver {
    val source: EventSource

    suspend fun onEvent(event: Any?)
}

interface EventSource {
    fun events(): Flow<Any?>
}

/** Body 16: one item of a batch; [value] is what the batch request carries for it. */
interface SourceEntry {
    fun value(): Any?
}

/** Body 16: turns one entry's value into the form a batch request holds (values pass as they are). */
object EntryConverter {
    fun convert(value: Any?): Any? = value
}

/** Body 16: the converted items, whether they replace what is there, and the caller's context. */
class BatchRequest(@JvmField val items: ArrayList<Any?>, @JvmField val replace: Boolean, @JvmField val context: CoroutineContext)

/** Body 16: runs a batch request; the converted items are its result. */
object BatchRunner {
    fun run(request: BatchRequest, continuation: Continuation<Any?>): Any? = request.items
}
