package unnamed

import android.view.View
import app.welrizo.v1.ui.settings.AppPickerActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * AppPickerActivity's coroutine bodies: kind 0 loads the installed apps, kind 1 shows each state
 * of the list (the apps, and the progress bar while they load).
 */
class AppPickerCoroutine(
    private val activity: AppPickerActivity,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    // The form the Java callers use; the continuation slot is unused.
    constructor(activity: AppPickerActivity, completion: Continuation<*>?, kind: Byte) : this(activity, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel as AppPickerViewModel
        when (kind.toInt()) {
            0 -> viewModel.loadApps(activity)
            else -> viewModel.uiState.collect { state ->
                activity.appAdapter?.updateApps(state.apps)
                activity.binding.progressBar.visibility = if (state.loading) View.VISIBLE else View.GONE
            }
        }
    }
}
