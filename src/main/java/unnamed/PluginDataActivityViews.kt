package unnamed

import app.welrizo.v1.ui.settings.PluginDataActivity
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** The screen's view model. */
internal fun PluginDataActivity.obtainViewModel(): ProgramDetailViewModel = viewModel

/** Shows a one-off message of the screen (a cleared part, a failure) in a snackbar. */
internal fun PluginDataActivity.showStatus(message: Any?) {
    val label = message as? FieldLabel ?: return
    Snackbar.make(viewBinding.root, label.resolve(this), Snackbar.LENGTH_SHORT).show()
}

/** Renders the state, shows the messages and loads the overview (SuspendTaskCoroutine case 22) until the calling scope is cancelled. */
internal suspend fun PluginDataActivity.observeUiState() = coroutineScope {
    (SuspendTaskCoroutine(this@observeUiState, null, 22) as suspend CoroutineScope.() -> Unit)(this)
}
