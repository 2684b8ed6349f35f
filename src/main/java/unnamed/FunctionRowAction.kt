package unnamed

import app.welrizo.sdk.FunctionRow
import app.welrizo.v1.ui.settings.PluginOptionsActivity

/**
 * The body of an action-row press.
 */
private class FunctionRowAction(
    private val row: FunctionRow,
    private val store: PluginSessionStore,
    private val pluginId: Long,
    private val onDone: Callback,
    private val onFinished: (Boolean) -> Unit,
    private val context: HostContext,
    private val panelType: PanelType?
) {
    suspend fun run() {
        val resolution = SetupStateMapper.map(row)
        when (resolution) {
            is SetupResolution.Launch -> {
                // The session is closed whether or not the activity starts. Success calls onDone,
                // and failure reports onFinished(false).
                runCatching {
                    context.startActivity(
                        SetupStateMapper.intentFor(
                            context = context,
                            intent = resolution.intent
                        )
                    )
                }.onSuccess {
                    store.closeSession(pluginId)
                    onDone.run()
                }.onFailure {
                    store.closeSession(pluginId)
                    onFinished(false)
                }
            }
            is SetupResolution.Confirm -> {
                val confirmToken = store.checkRunnable(
                    pluginId = pluginId,
                    key = row.key,
                    requiresConfirm = resolution.requiresConfirm
                )

                // When checkRunnable returns true, the row goes straight to the preview window and
                // no options activity is started.
                if (confirmToken) {
                    showPreviewOrRelease()
                    return
                }

                // Release any pending provider before installing a new one.
                ProviderHolder.provider?.let { previous ->
                    ProviderHolder.provider = null
                    // The holder is cleared before the old provider runs, so it never points at a
                    // provider that has already run.
                    previous.run()
                }
                // The shared host is used only for the quick-input panel. Every other panel gets a
                // LegacyResultProcessor.
                val sharedHost = SharedHolder.sharedHost.takeIf { panelType == PanelType.QUICK_INPUT }
                ProviderHolder.provider = if (sharedHost == null) {
                    LegacyResultProcessor()
                } else {
                    (sharedHost.state as QuickInputState).clipboardCallback.release()
                    ClipOpener(sharedHost)
                }

                runCatching {
                    context.startActivity(
                        PlatformBridge.createPluginOptionsIntent(context, pluginId, row.key, panelType)
                    )
                }.onFailure {
                    // If the options activity cannot start, the provider installed above is
                    // released at once.
                    ProviderHolder.provider?.let { provider ->
                        ProviderHolder.provider = null
                        provider.run()
                    }
                }

                // Reported as false whether or not the activity started.
                onFinished(false)
            }
            SetupResolution.None -> {
                store.startRun(
                    pluginId = pluginId,
                    key = row.key,
                    approvalToken = null
                )
                showPreviewOrRelease()
            }
        }
    }

    private suspend fun showPreviewOrRelease() {
        val shown = ClipHelpers.showPreviewWindow(
            context = context,
            interactiveScope = null,
            author = SaveClipWindow(pluginId, panelType)
        )
        // A preview that fails to show closes the session, and onFinished gets the shown flag.
        if (!shown) {
            store.closeSession(pluginId)
        }
        onFinished(shown)
    }
}
