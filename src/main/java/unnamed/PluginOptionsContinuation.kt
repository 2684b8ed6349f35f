package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.welrizo.v1.ui.settings.PluginOptionsActivity

// Never returns normally: the collected shared flow does not complete.
internal suspend fun PluginOptionsActivity.collectPluginOptions(enabled: Boolean) {
    (viewModel as PluginOptionsViewModel).optionsState.collect(PluginOptionsCollector(enabled, this))
}

internal suspend fun PluginOptionsActivity.observePluginStarted(enabled: Boolean) {
    // The task restarts each time the activity reaches STARTED and is cancelled when it stops.
    repeatOnLifecycle(Lifecycle.State.STARTED, PluginOptionsStartedTask(this, enabled, null))
}
