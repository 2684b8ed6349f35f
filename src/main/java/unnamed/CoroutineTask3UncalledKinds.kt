package unnamed

import timber.log.Timber
import kotlinx.coroutines.flow.update

/**
 * CoroutineTask3's last branch (an index outside 0..28): no caller builds such an index, and the
 * branch names a report controller that exists nowhere. Kept line for line, out of the build.
 */
internal object CoroutineTask3UncalledKinds {
  suspend fun submitReport(instance: Any?, data: Any?): Any? {
      val controller = data as PluginReportController
      val reportState = controller.reportState
      val outcome = ReportSubmitter.submit(reportState.value, controller.reportSender::send)
      // The pending key is removed only when a receipt comes back. The outcome is stored in
      // every case, including failure.
      if (outcome.receipt != null) {
        val sender = controller.reportSender
        val key = (instance as PluginReportState).report.plugin.key
        sender.pendingKeys.update { it - key }
      }
      if (outcome.failure != null) {
        Timber.tag("plugins")
        Timber.w("the report was not submitted")
      }
      reportState.value = outcome
      Unit
  }
}
