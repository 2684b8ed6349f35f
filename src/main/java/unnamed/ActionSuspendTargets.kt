package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/*
 * What the ActionSuspendLambda cases that no caller launches yet run on, with the members each case
 * reads (no class of the code creates these yet).
 */

/** Case 2: once [source]'s state turns true, [stateOwner] is released. */
interface ExternalHolder {
    val source: BooleanStateSource
    val stateOwner: Releasable
}

/** A boolean state that case 2 waits on. */
interface BooleanStateSource {
    val stateFlow: Flow<Boolean>
}

/** Case 5: runs a task in its own [scope]. */
interface ScopedRunner {
    val scope: CoroutineScope

    suspend fun run(task: suspend (Any?) -> Unit)
}

/** Case 9: the action that case runs. */
interface DelayedAction {
    suspend fun run()
}

/** Case 15: the UI events of [repository] go to [UiEventCollector]. */
interface UiEventHandler {
    fun repository(): Flow<Any?>
}

/** Case 23: reloads the share dialog's choices. */
interface ShareDialogViewModel {
    suspend fun refresh()
}

/** Case 26: puts the device into pairing mode; its result is the case's result. */
interface PairingDialog {
    suspend fun enterPairingMode(): Any?
}

/** Case 15's collector: each UI event is logged. */
object UiEventCollector : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        LogUtil.logDebug("UI event: $value", "UiEventHandler")
    }
}

/**
 * Case 12: the camera backends by id, each with the config it was created with (camera2-pipe keeps
 * its own CameraBackends registry internal, so it can't be used here).
 */
interface CameraBackendRegistry {
    val backends: Map<String, BackendConfig>
}

/** A camera backend and its config; each runs in a scope of its own. */
interface BackendConfig {
    val backend: ScopedBackend
    val config: ScopedBackend

    /** Releases what the backend holds (its cameras and sessions). */
    suspend fun clear()
}

interface ScopedBackend {
    val scope: CoroutineScope
}

fun CoroutineScope.cancelScope() = CoroutineScopeUtils.cancelScope(this)

suspend fun clearBackend(backendConfig: BackendConfig) = backendConfig.clear()
