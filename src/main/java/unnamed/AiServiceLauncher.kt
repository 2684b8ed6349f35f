/*
 * Loads the AI overview and then renders each view-model UI state while the activity is at least
 * started; leaving that state cancels collection.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.welrizo.v1.ui.settings.AiServiceActivity
import kotlinx.coroutines.launch

internal class AiServiceLauncher(
    private val activity: AiServiceActivity
) {
    fun collectOverview() {
        activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // This runs again on every restart, so the overview reloads before collection
                // resumes.
                AiOverviewLoadSuspend(activity.viewModel).perform()
                activity.viewModel.uiState.collect {
                    activity.render(it as AiServiceUiState)
                }
            }
        }
    }
}
