/*
 * Feeds each view model UI state into a ScreenRenderer, collecting only while the activity is at
 * least STARTED and restarting on every return there.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.welrizo.v1.ui.form.ScreenRenderer
import app.welrizo.v1.ui.settings.AiProviderActivity

suspend fun AiProviderActivity.collectScreenState() {
    viewModel.uiState.collect(ScreenRenderer(this, 1))
}

suspend fun AiProviderActivity.repeatWhileStarted() {
    repeatOnLifecycle(Lifecycle.State.STARTED) { collectScreenState() }
}
