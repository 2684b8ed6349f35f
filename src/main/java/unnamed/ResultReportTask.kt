package unnamed

import android.app.Activity
import android.content.Intent
import app.welrizo.sdk.ReportKind
import app.welrizo.sdk.ReportSubject
import app.welrizo.v1.ui.plugin.PluginRunPanel
import app.welrizo.v1.ui.plugin.report.PluginReportActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The REPORT action of a run panel: registers a report of the successful result (the plugin
 * pluginId at version) in RequestRegistry and opens the report screen on its token.
 */
class ResultReportTask(
    private val panel: PluginRunPanel,
    private val succeeded: ClipSucceeded,
    private val pluginId: String,
    private val version: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val key = "result:" + panel.sessionId + ":" + System.identityHashCode(succeeded)
        val report = ResultReport(ReportSubject(ReportKind.PLUGIN, pluginId, version, null), key, succeeded.text)
        val token = RequestRegistry.nextId.getAndIncrement()
        RequestRegistry.requests[token] = report
        val context = panel.context
        val intent = Intent(context, PluginReportActivity::class.java).putExtra("report_token", token)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
