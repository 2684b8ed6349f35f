package unnamed

import android.content.Context
import app.welrizo.sdk.PluginKit
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the plugin runtime's state: Ready with its kit once started, Stopped until then. */
class PluginRuntime(val context: Context) {
    val stateFlow = MutableStateFlow<PluginRuntimeState>(PluginRuntimeState.Stopped)

    /** The kit of the running runtime; throws while the runtime is stopped. */
    fun awaitStatus(): PluginKit =
        (stateFlow.value as? PluginRuntimeState.Ready)?.kit
            ?: throw IllegalStateException("plugin runtime not started")
}
