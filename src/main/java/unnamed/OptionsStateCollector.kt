package unnamed

import android.view.View
import app.welrizo.v1.ui.settings.PluginOptionsActivity
import kotlinx.coroutines.flow.FlowCollector

/** Shows the selected function and its plugin under the options screen's title. */
class OptionsStateCollector(private val activity: PluginOptionsActivity, private val kind: Int) :
    FlowCollector<PluginSelection?> {

    override suspend fun emit(value: PluginSelection?) {
        val subtitle = activity.views.subtitleView
        subtitle.text = value?.let { "${it.pluginName} · ${it.title}" }
        subtitle.visibility = if (value == null) View.GONE else View.VISIBLE
    }
}
