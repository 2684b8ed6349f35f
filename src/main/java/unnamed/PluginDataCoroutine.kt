package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.welrizo.v1.ui.form.ScreenRenderer
import app.welrizo.v1.ui.settings.PluginDataActivity

internal suspend fun runPluginData(
    activity: PluginDataActivity,
    state: Int,
) {
    // State picks one collector: 0 renders UI state, 1 shows events, and any other value observes
    // only while STARTED.
    when (state) {
        0 -> activity.obtainViewModel().state.collect(ScreenRenderer(activity, 5))
        1 -> activity.obtainViewModel().events.collect { activity.showStatus(it) }
        else -> activity.repeatOnLifecycle(Lifecycle.State.STARTED) { activity.observeUiState() }
    }
}
