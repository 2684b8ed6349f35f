package app.welrizo.v1.ui.form

import android.view.View
import app.welrizo.v1.ui.settings.PluginOptionsActivity
import app.welrizo.v1.ui.settings.PluginsActivity
import unnamed.HostStatus
import unnamed.PluginsUiState
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PluginOptionsState

/**
 * Renders a screen's form state into its views; [kind] names the screen.
 * 7: the plugin options screen. 9: the plugins screen.
 */
class ScreenRenderer(private val screen: Any, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            7 -> renderPluginOptions(screen as PluginOptionsActivity, value as PluginOptionsState)
            9 -> renderPlugins(screen as PluginsActivity, value as PluginsUiState)
        }
    }

    // The plugins screen lists the host's rows once it has loaded.
    @Suppress("UNCHECKED_CAST")
    private fun renderPlugins(activity: PluginsActivity, state: PluginsUiState) {
        activity.views.recyclerView.visibility = if (state.host == HostStatus.READY) View.VISIBLE else View.GONE
        (activity.adapter as unnamed.ItemListAdapter<Any?>).submitList(state.rows as List<Any?>)
    }

    // Loading shows the progress, a failed load its message and the retry button, a function
    // without options the empty text; the run/save button waits for the load to succeed.
    private fun renderPluginOptions(activity: PluginOptionsActivity, state: PluginOptionsState) {
        val views = activity.views
        val form = state.form
        val values = state.values
        val failed = state.error != null
        views.stateLayout.visibility = if (state.loading || failed) View.VISIBLE else View.GONE
        views.progressBar.visibility = if (state.loading) View.VISIBLE else View.GONE
        views.stateMessage.text = state.error?.resolve(activity)
        views.stateMessage.visibility = if (failed) View.VISIBLE else View.GONE
        views.secondaryButton.visibility = if (failed) View.VISIBLE else View.GONE
        views.emptyView.visibility = if (!state.loading && !failed && form == null) View.VISIBLE else View.GONE
        views.primaryButton.isEnabled = !state.loading && !failed
        if (form != null && values != null) {
            views.formContainer.visibility = View.VISIBLE
            views.formContainer.bind(form, values, emptyList<Any>(), state.modelPicker?.choices, null, false)
        } else {
            views.formContainer.visibility = View.GONE
        }
    }
}
