package unnamed

import android.widget.Toast
import app.welrizo.v1.R
import app.welrizo.v1.ui.plugin.report.PluginReportActivity
import kotlinx.coroutines.flow.FlowCollector

/** Collects a screen's events into the screen; kind 7: the report screen's send outcomes. */
class ActivityFlowCollector(private val activity: Any, private val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            7 -> {
                val reportActivity = activity as PluginReportActivity
                if (value is Throwable) {
                    Toast.makeText(reportActivity, R.string.report_failed, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(reportActivity, R.string.report_sent_title, Toast.LENGTH_SHORT).show()
                    reportActivity.finish()
                }
            }
        }
    }
}
