package unnamed

import android.content.Context
import app.welrizo.sdk.PluginKit
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/** Holds the plugin runtime's state: Ready with its kit once started, Stopped until then. */
class PluginRuntime(val context: Context) {
    val stateFlow = MutableStateFlow<PluginRuntimeState>(PluginRuntimeState.Stopped)

    /** The kit of the running runtime; throws while the runtime is stopped. */
    fun awaitStatus(): PluginKit =
        (stateFlow.value as? PluginRuntimeState.Ready)?.kit
            ?: throw IllegalStateException("plugin runtime not started")

    /** Suspends until the runtime is ready. */
    suspend fun initialize() {
        stateFlow.first { it is PluginRuntimeState.Ready }
    }

    /** The running runtime's kit, read on each get ([awaitStatus]). */
    val pluginKitProvider: Provider<PluginKit> = Provider { awaitStatus() }
}
