package unnamed

import android.view.View
import app.welrizo.v1.R
import app.welrizo.v1.ui.settings.PluginDetailActivity
import kotlinx.coroutines.CoroutineScope

/**
 * PluginDetailActivity's collectors, launched by SuspendTaskCoroutine case 23 while the screen is
 * started. Kind 0: the view model's effects go to handleEffect. Kind 1: each change of the reported
 * keys updates the report row. Kind 2: the plugin-detail state: the progress while loading, a
 * failure's message with the state action (retry), the working message; gone closes the page.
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
            // closes the page.
            else -> {
                val binding = activity.binding
                binding.secondaryButton.setText(R.string.retry)
                (activity.getViewModel() as PluginViewModel).uiState.collect { state ->
                    if (state.gone) activity.finish()
                    binding.pbState.visibility = if (state.loading) View.VISIBLE else View.GONE
                    binding.tvStateMessage.text = state.failure?.resolve(activity)
                    binding.secondaryButton.visibility = if (state.failure != null) View.VISIBLE else View.GONE
                    binding.flWorking.visibility = if (state.working != null) View.VISIBLE else View.GONE
                    binding.tvWorking.text = state.working?.resolve(activity)
                }
            }
        }
    }
}
