package unnamed

import android.content.Context
import app.welrizo.sdk.PluginKit
import javax.inject.Provider
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The plugin runtime as the app and OCR read it, run by the app's plugin host ([PluginHost2]):
 * Ready with its kit once the host is ready, Stopped until then.
 */
class PluginRuntime(val context: Context, private val host: PluginHost2) {
    val stateFlow: StateFlow<PluginRuntimeState> = host.state
        .map { if (it is HostReady) PluginRuntimeState.Ready(it.kit) else PluginRuntimeState.Stopped }
        .stateIn(DispatcherScopes.ioScope, SharingStarted.Eagerly, PluginRuntimeState.Stopped)

    /** The kit of the running runtime: starts the host once and waits for it; throws if its start failed. */
    suspend fun awaitStatus(): PluginKit = host.ensureKit()

    /** Starts the host once (later calls do nothing). */
    fun startHostOnce() = host.startHostOnce()

    /** The host's kit, completed once built (before its plugins are restored), failed if the start failed. */
    val kit: Deferred<PluginKit> get() = host.kitDeferred

    /** Runs the host's daily store/limit refresh when due, waiting for it at most 3 s. */
    suspend fun refreshStatus() = host.installLimiter.syncIfDue()

    /** Suspends until the runtime is ready. */
    suspend fun initialize() {
        awaitStatus()
        stateFlow.first { it is PluginRuntimeState.Ready }
    }

    /** The running runtime's kit, read on each get; throws while the runtime is stopped. */
    val pluginKitProvider: Provider<PluginKit> = Provider {
        (stateFlow.value as? PluginRuntimeState.Ready)?.kit
            ?: throw IllegalStateException("plugin runtime not started")
    }
}
