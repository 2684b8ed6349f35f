package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import app.welrizo.v1.ui.plugin.report.PluginReportActivity

// Collects the view model's events; the collection never completes normally.
private suspend fun PluginReportActivity.collectReportEvents(): Nothing {
    val events = (viewModel() as PluginReportViewModel).events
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
