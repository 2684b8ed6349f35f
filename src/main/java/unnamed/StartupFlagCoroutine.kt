package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun PluginResultWindow.startupFlagCoroutine() {
    QuickInputSettings.observeQuickInputPanelBlur(context)
        .distinctUntilChanged()
        .collectValue { blur ->
            CardHolder.blurEnabled = blur
            cardShadow?.updateBlur()
        }
}
