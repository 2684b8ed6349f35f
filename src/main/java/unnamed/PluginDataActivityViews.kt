package unnamed

import app.welrizo.v1.ui.settings.PluginDataActivity
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** The screen's view model. */
internal fun PluginDataActivity.obtainViewModel(): ProgramDetailViewModel = viewModel

/** Shows a one-off message of the screen (a cleared part, a failure) in a snackbar. */
internal fun PluginDataActivity.showStatus(message: Any?) {
    val label = message as? FieldLabel ?: return
    Snackbar.make(viewBinding.root, label.resolve(this), Snackbar.LENGTH_SHORT).show()
}

/** Renders the state, shows the messages and loads the overview until the calling scope is cancelled. */
internal suspend fun PluginDataActivity.observeUiState() {
    coroutineScope {
        launch { runPluginData(this@observeUiState, 0) }
        launch { runPluginData(this@observeUiState, 1) }
        // With the collectors running, the overview is (re)loaded, as on each return to the screen.
        obtainViewModel().load()
    }
}
