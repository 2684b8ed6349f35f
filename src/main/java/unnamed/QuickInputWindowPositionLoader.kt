/*
 * Reads the saved quick-input window coordinates and the search bar position lock from the data
 * store into the manager's position state, and copies the default-mode coordinates into
 * WindowPositionCache. QuickInputWindowPositionLoader is the suspend lambda that runs the load. It
 * passes straight through to the extension function, which reads each setting one by one, in
 * order. Any coordinate with no stored value becomes -1. Any exception resets every saved
 * coordinate to -1.
 */
package unnamed

import app.welrizo.v1.bean.enums.QuickInputWindowMode
import app.welrizo.v1.bean.enums.ScreenOrientation
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/** SearchBarController's start: loads the saved window positions into [manager]'s state. */
class QuickInputWindowPositionLoader(private val manager: QuickInputWindowPositionManager) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is discarded, so this builds the same loader as the primary
     * constructor.
     */
    constructor(manager: QuickInputWindowPositionManager, completion: Continuation<*>?) : this(manager)

    /**
     * The scope is not used, so the load runs in the caller's coroutine and finishes before invoke
     * returns.
     */
    override suspend fun invoke(scope: CoroutineScope) = manager.loadSavedWindowPosition()
}

/**
 * Loads saved window positions and the search bar position lock from persistent settings.
 */
internal suspend fun QuickInputWindowPositionManager.loadSavedWindowPosition() {
    // The state is captured once, so the try block and the catch block both write the same object.
    val state = positionState
    try {
        // An exception from getting the data store is also caught below, which leaves every
        // coordinate at -1.
        val dataStore = ContextProvider.getDataStore(context)

        // Load saved position for each state
        state.savedPortraitX =
            QuickInputSettings.observeQuickInputWindowX(
                dataStore,
                QuickInputWindowMode.DEFAULT,
                ScreenOrientation.PORTRAIT,
            ).firstOrNull() ?: -1
        // firstOrNull takes only the first emission, and a flow that yields nothing or null gives
        // -1.
        state.savedPortraitY =
            QuickInputSettings.observeQuickInputWindowY(
                dataStore,
                QuickInputWindowMode.DEFAULT,
                ScreenOrientation.PORTRAIT,
            ).firstOrNull() ?: -1

        state.savedLandscapeX =
            QuickInputSettings.observeQuickInputWindowX(
                dataStore,
                QuickInputWindowMode.DEFAULT,
                ScreenOrientation.LANDSCAPE,
            ).firstOrNull() ?: -1
        state.savedLandscapeY =
            QuickInputSettings.observeQuickInputWindowY(
                dataStore,
                QuickInputWindowMode.DEFAULT,
                ScreenOrientation.LANDSCAPE,
            ).firstOrNull() ?: -1

        // Update WindowPositionCache
        WindowPositionCache.portraitX = state.savedPortraitX
        // The cache is written only after all four default reads succeed, so a failed read leaves
        // the cache with its earlier values.
        WindowPositionCache.portraitY = state.savedPortraitY
        WindowPositionCache.landscapeX = state.savedLandscapeX
        WindowPositionCache.landscapeY = state.savedLandscapeY

        // Preview position: X stays -1, only Y is loaded
        val previewExpandedPortraitX = -1
        val previewExpandedPortraitY =
            QuickInputSettings.observeQuickInputWindowY(
                dataStore,
                QuickInputWindowMode.PREVIEW,
                ScreenOrientation.PORTRAIT,
            ).firstOrNull() ?: -1
        // Preview X coordinates are never read from storage and are always -1.
        val previewExpandedLandscapeX = -1
        val previewExpandedLandscapeY =
            QuickInputSettings.observeQuickInputWindowY(
                dataStore,
                QuickInputWindowMode.PREVIEW,
                ScreenOrientation.LANDSCAPE,
            ).firstOrNull() ?: -1

        // Store these values for later use; collapsed landscape shares the landscape preview values
        state.savedPreviewCollapsedLandscapeX = previewExpandedLandscapeX
        // Collapsed landscape copies the expanded landscape preview values, so a stored preview
        // landscape Y of 300 sets both collapsed and expanded landscape Y to 300.
        state.savedPreviewCollapsedLandscapeY = previewExpandedLandscapeY
        state.savedPreviewExpandedPortraitX = previewExpandedPortraitX
        state.savedPreviewExpandedPortraitY = previewExpandedPortraitY
        state.savedPreviewExpandedLandscapeX = previewExpandedLandscapeX
        state.savedPreviewExpandedLandscapeY = previewExpandedLandscapeY

        // Load search bar position lock
        state.searchBarPositionLocked = QuickInputSettings.observeSearchBarPositionLocked(dataStore).first()

        Logger.d(
            "previewCollapsedLandscape=(${state.savedPreviewCollapsedLandscapeX}, ${state.savedPreviewCollapsedLandscapeY})",
            "QuickInputWindowPositionManager",
        )
    } catch (e: Exception) {
        // The catch block does not change searchBarPositionLocked or WindowPositionCache, so both
        // keep whatever they held before the failure.
        Logger.e("Failed to load saved window position: ${e.message}", "QuickInputWindowPositionManager")
        // On error, reset all saved positions to -1
        state.savedPortraitX = -1
        state.savedPortraitY = -1
        state.savedLandscapeX = -1
        state.savedLandscapeY = -1
        state.savedPreviewExpandedPortraitX = -1
        state.savedPreviewExpandedPortraitY = -1
        state.savedPreviewExpandedLandscapeX = -1
        state.savedPreviewExpandedLandscapeY = -1
        state.savedPreviewCollapsedLandscapeX = -1
        state.savedPreviewCollapsedLandscapeY = -1
    }
}
