/*
 * Carries out a function-row press by branching on the contract PluginSetupRouter derives from the
 * row: launch an intent, open the plugin options screen, or start a run and show a preview. The
 * store's session for pluginId is closed after any intent launch attempt and whenever a preview
 * fails to show. ProviderHolder2 holds one pending provider, which is run when it is replaced or
 * when the options screen fails to open.
 */
package unnamed

import android.view.ContextThemeWrapper
import app.welrizo.sdk.FunctionRow
import app.welrizo.v1.ui.settings.PluginOptionsActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The body of an action-row press.
 */
class FunctionRowAction(
    private val row: FunctionRow,
    private val store: PluginSessionManager,
    private val pluginId: Long,
    private val onDone: Action,
    private val onFinished: (Boolean) -> Unit,
    private val context: ContextThemeWrapper,
    private val panelType: PanelType?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * This lets the object be launched directly as a coroutine block; it only delegates to run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val resolution = PluginSetupRouter.toContract(row)
        when (resolution) {
            is IntentTarget -> {
                runCatching {
                    context.startActivity(
                        PluginSetupRouter.toIntent(
                            context,
                            resolution.value
                        )
                    )
                }.onSuccess {
                    // The session is closed whether or not the activity started; only success runs
                    // onDone, and failure reports false.
                    store.closeSession(pluginId)
                    onDone.run()
                }.onFailure {
                    store.closeSession(pluginId)
                    onFinished(false)
                }
            }
            is RequiredOptions -> {
                val confirmToken = store.checkRunnable(
                    pluginId,
                    row.key,
                    resolution.required
                )

                // A true result skips the options screen and goes straight to the preview path.
                if (confirmToken) {
                    showPreviewOrRelease()
                    return
                }

                // Release any pending provider before installing a new one.
                ProviderHolder2.provider?.let { previous ->
                    ProviderHolder2.provider = null
                    previous.run()
                }
                // The shared host is used only for the quick-input panel. Every other panel gets a
                // no-op action.
                val sharedHost = SharedHolder.sharedHost.takeIf { panelType == PanelType.QUICK_INPUT }
                ProviderHolder2.provider = if (sharedHost == null) {
                    PluginTaskRunner(12.toByte())
                } else {
                    (sharedHost.delegate as QuickInputContentManager).clipboardCallback.release()
                    QuickInputReturnAction(sharedHost)
                }

                runCatching {
                    context.startActivity(
                        PlatformBridge.createPluginOptionsIntent(context, pluginId, row.key, panelType)
                    )
                }.onFailure {
                    // If the options screen cannot open, the provider just installed is cleared
                    // and run at once, so none is left pending.
                    ProviderHolder2.provider?.let { provider ->
                        ProviderHolder2.provider = null
                        provider.run()
                    }
                }

                // This reports false whether or not the screen opened, since no preview is shown
                // on this path.
                onFinished(false)
            }
            NoOptions.INSTANCE -> {
                store.startRun(
                    pluginId,
                    row.key,
                    null
                )
                showPreviewOrRelease()
            }
        }
    }

    private suspend fun showPreviewOrRelease() {
        val shown = ClipHelpers.showPreviewWindow(
            context = context,
            historyId = null,
            configure = WorkspecUpdateAction(2.toByte(), pluginId, panelType) as (android.content.Intent) -> Unit
        )
        // The session stays open only when the preview window was shown, and onFinished receives
        // that same flag.
        if (!shown) {
            store.closeSession(pluginId)
        }
        onFinished(shown)
    }
}
