/*
 * Keeps the panel backdrop blur flag in step with the stored quick input blur setting and
 * refreshes the card shadow on each change.
 */
package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun PluginResultWindow.startupFlagCoroutine() {
    QuickInputSettings.observeQuickInputPanelBlur(ContextProvider.dataStore(context))
        .distinctUntilChanged()
        .collect { blur ->
            PanelBackdropBlur.blurEnabled = blur
            cardShadow?.updateBlur()
        }
}
