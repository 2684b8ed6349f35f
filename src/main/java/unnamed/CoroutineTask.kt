package unnamed

import app.welrizo.v1.ui.settings.AppWhitelistActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One suspend body is chosen by kind. The callers pass the body's input, then the continuation
 * slot (always null), then the kind.
 */
class CoroutineTask(
    private val input: Any?,
    continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            // The app whitelist screen loads the installed apps once it is set up.
            1 -> {
                val activity = input as AppWhitelistActivity
                (activity.viewModel as AppListViewModel).loadApps(activity)
            }
            // Pull-to-refresh of the clips page: the cloud inbound side checks for changes.
            8 -> (input as InboundSyncDispatcher).checkAndSyncChanges()
            else -> throw IllegalStateException("CoroutineTask kind $kind has no body yet")
        }
    }
}
