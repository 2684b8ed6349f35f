package unnamed

private suspend fun QuickInputSettingsPage.toggleQuickInput(key: Byte, flag: Boolean) {
    val store = SettingsDataStore.of(context)
    // Any key value other than 0 or 1 writes the edge-handle setting.
    val keyStr = when (key.toInt()) {
        0 -> "enableQuickInputDoubleTap"
        1 -> "quickInputPanelBlur"
        else -> "showQuickInputEdgeHandle"
    }
    PreferenceStore.set(store, PluginKey(keyStr), flag)
    aliasState.postValue(buildSettings())
}
