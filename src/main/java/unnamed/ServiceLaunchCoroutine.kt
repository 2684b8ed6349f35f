/*
 * Holds the coroutine bodies that QuickInputFloatWindowController launches: one initializer,
 * collectors for panel events and settings flows, and window reset helpers. Collectors using
 * collectLatest cancel the handling of an older value when a newer one arrives.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

// Coroutine bodies launched by QuickInputFloatWindowController.

internal suspend fun QuickInputFloatWindowController.runInitializer() {
    initializer.run()
}

internal suspend fun QuickInputFloatWindowController.observePanelEvents(): Nothing {
    panel.events.collectLatest { event -> onPanelEvent(event) }
    // Reached only if the event flow completes, in which case it throws IllegalStateException.
    error("SharedFlow never completes, this call should never return.")
}

internal suspend fun QuickInputFloatWindowController.observeSettings() {
    QuickInputSettingsFlows.settings(SettingsDataStore.of(appContext)).collect { value ->
        applySetting(value)
    }
}

internal suspend fun QuickInputFloatWindowController.observeDisplayOption() {
    QuickInputSettingsFlows.displayOption(SettingsDataStore.of(appContext)).collectLatest { enabled ->
        FloatWindowView.displayOption = enabled
        // Both windows are refreshed so the new display option takes effect on those already
        // shown.
        val windows = floatWindows
        windows.searchWindow?.refresh()
        windows.resultWindow?.refresh()
    }
}

internal suspend fun QuickInputFloatWindowController.observeAutoOption() {
    QuickInputSettingsFlows.autoOption(SettingsDataStore.of(appContext)).collectLatest { enabled ->
        windowState.autoOption = enabled
        optionIndicator.update(enabled)
    }
}

/**
 * Hides and empties the windows and clears the panel's results. It then restores the query from
 * the current input and optionally moves to the saved position. The layout update comes last,
 * after all these changes.
 */
internal fun QuickInputFloatWindowController.resetWindow(reposition: Boolean) {
    val windows = floatWindows
    windows.setShowing(false)
    windows.clearContent()
    val panel = panel
    panel.clearResults()
    val state = windowState
    panel.setQuery(state.input.currentText())
    if (reposition) {
        applyPosition(state.position)
    }
    windows.updateLayout()
}

internal fun QuickInputFloatWindowController.applyWindowEnabled(enabled: Boolean) {
    setWindowEnabled(enabled)
}
