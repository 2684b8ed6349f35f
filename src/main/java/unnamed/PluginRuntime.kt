package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the plugin runtime's state: Ready with its kit once started, Stopped until then. */
class PluginRuntime(val context: Context) {
    val stateFlow = MutableStateFlow<PluginRuntimeState>(PluginRuntimeState.Stopped)
}
