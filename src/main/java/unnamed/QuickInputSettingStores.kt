package unnamed

import app.welrizo.v1.bean.enums.AnimationDirection
import app.welrizo.v1.ui.settings.QuickInputWindowSettingActivity

// The choices made in the window settings screen's menus, stored and then shown in its list.

/** Stores the search bar's appear direction. */
suspend fun QuickInputSettingsPage.saveSearchBarAnimationDirection(direction: AnimationDirection) {
    ContextProvider.dataStore(context()).set(QuickInputSettings.PREF_SEARCH_BAR_ANIMATION_DIRECTION, direction.name)
    aliasState.postValue(buildSettings())
}

/** Stores how the quick input window shows: floating or as an edge panel. */
suspend fun QuickInputSettingsPage.saveOverlayMode(mode: OverlayMode) {
    ContextProvider.dataStore(context()).set(PluginKey<String>("quickInputDisplayMode"), mode.value)
    aliasState.postValue(buildSettings())
}

/** Stores the screen edge the quick input panel and its handle sit on. */
suspend fun QuickInputSettingsPage.saveOverlayPosition(position: OverlayPosition) {
    ContextProvider.dataStore(context()).set(PluginKey<String>("quickInputPanelPosition"), position.value)
    aliasState.postValue(buildSettings())
}

/** The page of [activity], for the menu listeners. */
internal fun pageOf(activity: QuickInputWindowSettingActivity): QuickInputSettingsPage =
    activity.viewModel as QuickInputSettingsPage
