package unnamed

import kotlinx.coroutines.CoroutineScope

private suspend fun QuickInputSettingsPage.toggleQuickInput(key: Byte, flag: Boolean) {
    val store = ContextProvider.dataStore(context())
    // Any key value other than 0 or 1 writes the edge-handle setting.
    val keyStr = when (key.toInt()) {
        0 -> "enableQuickInputDoubleTap"
        1 -> "quickInputPanelBlur"
        else -> "showQuickInputEdgeHandle"
    }
    store.set(PluginKey<Boolean>(keyStr), flag)
    aliasState.postValue(buildSettings())
}

/** Stores one switch of the window settings screen ([key] as in toggleQuickInput) and rebuilds its list. */
class QuickInputToggle(
    private val page: QuickInputSettingsPage,
    private val flag: Boolean,
    private val key: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = page.toggleQuickInput(key, flag)
}
