package unnamed

import android.content.Context
import app.welrizo.v1.App

/** Checks for the features a clip screen offers (ClipDetailActivity's plugins button). */
object ClipFeatureChecks {
    /** Plugins can run on a clip once the plugin runtime has loaded its kit. */
    @JvmStatic
    fun arePluginsAvailable(context: Context): Boolean =
        App.instance.pluginHost.stateFlow.value is PluginRuntimeState.Ready
}
