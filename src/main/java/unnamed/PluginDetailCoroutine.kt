package unnamed

import app.welrizo.v1.ui.settings.PluginDetailActivity
import kotlinx.coroutines.CoroutineScope

/**
 * PluginDetailActivity's collectors, launched by SuspendTaskCoroutine case 23 while the screen is
 * started. Kind 0: the view model's effects go to handleEffect. Kind 1: each change of the reported
 * keys updates the report row. Kind 2: the plugin-detail state (gone closes the page).
 */
class PluginDetailCoroutine(
    private val activity: PluginDetailActivity,
    private val unused: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> (activity.getViewModel() as PluginViewModel).effects.collect { activity.handleEffect(it as PluginEffect) }
            1 -> activity.reportingViewModel!!.reported.collect { activity.updateReportButton() }
            // A plugin that is gone (unknown to the core, or closed by its CloseAction effect)
            // closes the page. The rest of the state's render is not written yet.
            else -> (activity.getViewModel() as PluginViewModel).uiState.collect { state ->
                if (state.gone) activity.finish()
            }
        }
    }
}
