package unnamed

import android.content.Intent
import app.welrizo.v1.bean.PromptType
import app.welrizo.v1.ui.settings.AppWhitelistActivity
import app.welrizo.v1.ui.settings.AuthRootActivity
import app.welrizo.sdk.NearbySyncManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Coroutine bodies launched by several callers; [kind] selects the one to run on [first] and
 * [second]. Kind 8 saves the app list's inverted selection, kind 9 opens the root module's app
 * for the root setup screen, kind 13 runs one banner source of a pool.
 */
class SuspendWorker(
    private val first: Any?,
    private val second: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    // Java callers pass the continuation slot (always null) before the kind.
    constructor(first: Any?, second: Any?, continuation: Continuation<*>?, kind: Byte) : this(first, second, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            // The whole new selection replaces the stored one (the invert menu item's set).
            8 -> (first as AppWhitelistActivity).viewModel.replaceSelection(second as LinkedHashSet<String>)
            9 -> {
                // SuspendTaskRunner tag 4 gives the module's launch intent while its status
                // provider does not answer; the grant button comes back after.
                val activity = first as AuthRootActivity
                val intent = withContext(Dispatchers.IO, SuspendTaskRunner(activity, null, 4) as suspend CoroutineScope.() -> Intent?)
                if (intent != null) activity.startActivity(intent)
                activity.isGranting = false
                activity.binding.btnGrant.isEnabled = true
            }
            13 -> runBannerSource(scope, first as PromptTypeProvider, second as ConnectionBridge)
            // A discovered or lost nearby service (ClipKitBootstrapper's browser tracker): the nearby
            // manager reads its device list again.
            29 -> (first as NearbySyncManager).reloadDevices()
            else -> Unreachable.fail()
        }
    }

    /**
     * Follows the source's condition and keeps its prompt in the pool's banners while the
     * condition holds: a reactive source on each value of its flow, a timed one on each check.
     */
    private suspend fun runBannerSource(scope: CoroutineScope, source: PromptTypeProvider, pool: ConnectionBridge) {
        val type: PromptType = source.promptType
        val publish = FlowCollector<Any?> { show ->
            pool.banners.prompts.update { shown -> if (show == true) shown + type else shown - type }
        }
        when (source) {
            is ReactiveState -> (source.flow as kotlinx.coroutines.flow.Flow<Any?>).collect(publish)
            is TimedPromptEntry -> BannerPollSuspend(source, publish, pool).run(scope)
        }
    }
}
