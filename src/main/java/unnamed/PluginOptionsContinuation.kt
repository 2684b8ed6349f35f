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
    // CoroutineTask3's task 28 starts the screen's three collectors in the STARTED scope.
    repeatOnLifecycle(Lifecycle.State.STARTED) { CoroutineTask3(28, this@observePluginStarted, enabled, null).invoke(this) }
}

/**
 * The two bodies above as a suspend block for Java callers:
 * `new PluginOptionsContinuation(activity, enabled, null, kind)`; kind 0 collects the options
 * state, any other kind follows the STARTED state.
 */
class PluginOptionsContinuation(
    private val activity: PluginOptionsActivity,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (kind == 0.toByte()) activity.collectPluginOptions(enabled) else activity.observePluginStarted(enabled)
    }
}
