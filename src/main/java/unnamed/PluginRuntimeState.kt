package unnamed

import app.welrizo.sdk.PluginKit

/** The plugin runtime's state. */
sealed class PluginRuntimeState {
    object Stopped : PluginRuntimeState()

    class Ready(val kit: PluginKit) : PluginRuntimeState()
}
