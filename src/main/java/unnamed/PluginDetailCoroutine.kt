package unnamed

import app.welrizo.v1.ui.settings.PluginDetailActivity
import kotlinx.coroutines.CoroutineScope

/**
 * PluginDetailActivity's collectors, launched by SuspendTaskCoroutine case 23 while the screen is
 * started. Kind 0: the view model's effects go to handleEffect. Kind 1: each change of the reported
 * keys updates the report row. Kind 2: the plugin-detail state.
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
            // The screen's render of PluginDetailState is not written yet: logged, so the
            // screen's other collectors keep running.
            else -> LogUtil.logException("PluginDetailCoroutine kind $kind has no body yet", "PluginDetailCoroutine", null)
        }
    }
}
