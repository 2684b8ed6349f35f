package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import app.welrizo.v1.ui.plugin.report.PluginReportActivity

// Collects the view model's events; the collection never completes normally.
private suspend fun PluginReportActivity.collectReportEvents(): Nothing {
    val events = (viewModel() as ReportView).events
    events.collect(ActivityFlowCollector(this, 7.toByte()))
}

// Runs the event collection while the activity is at least started.
internal suspend fun PluginReportActivity.launchWhenStarted() {
    // The collection is cancelled when the activity falls below STARTED and started again on each
    // return to it.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectReportEvents()
    }
}

// The report screen's coroutine bodies; kind 1 collects the view model's events while started.
class PluginReportLaunchCoroutine(
    private val activity: PluginReportActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (kind.toInt()) {
            1 -> activity.launchWhenStarted()
        }
    }
}
