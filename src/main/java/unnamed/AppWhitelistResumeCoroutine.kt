package unnamed

import app.welrizo.v1.ui.settings.AppWhitelistActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * AppWhitelistActivity's resume work: kind 0 rebuilds the list from the apps already loaded with
 * the selection read again from the store (it may have changed while the screen was away); kind
 * 1 loads the installed apps again.
 */
class AppWhitelistResumeCoroutine(
    private val activity: AppWhitelistActivity,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    // The form the Java callers use; the continuation slot is unused.
    constructor(activity: AppWhitelistActivity, completion: Continuation<*>?, kind: Byte) : this(activity, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel as AppListViewModel
        when (kind.toInt()) {
            0 -> viewModel.applyFilters(null)
            else -> viewModel.loadApps(activity)
        }
    }
}
