/*
 * Starts one of PluginDataActivity's collectors, chosen by kind. Kind 0 renders view-model state
 * through ScreenRenderer, and kind 1 shows each event as a status. Any other kind observes UI
 * state only while the activity is started, restarting on each start.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.welrizo.v1.ui.form.ScreenRenderer
import app.welrizo.v1.ui.settings.PluginDataActivity

internal suspend fun runPluginData(
    activity: PluginDataActivity,
    state: Int,
) {
    when (state) {
        0 -> activity.obtainViewModel().state.collect(ScreenRenderer(activity, 5))
        1 -> activity.obtainViewModel().events.collect { activity.showStatus(it) }
        else -> activity.repeatOnLifecycle(Lifecycle.State.STARTED) { activity.observeUiState() }
    }
}

/**
 * PluginDataActivity's collector coroutines as their callers launch them (the activity, and
 * SuspendTaskCoroutine case 22): [kind] is runPluginData's state.
 */
class PluginDataCoroutine(
    private val activity: PluginDataActivity,
    private val unused: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, and the call suspends until the chosen collection ends or is
     * cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) = runPluginData(activity, kind)
}
