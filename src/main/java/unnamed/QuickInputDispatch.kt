/*
 * Opens the quick input after app-wide setup, giving settings up to 1.5 seconds to load first. The
 * dispatch extension runs the initializers, waits for the first value of a data-store settings
 * flow, logs the outcome, and then hands the command to AppContainer's quickInput.
 * QuickInputDispatch wraps that call as a suspend function value that runs in a coroutine scope,
 * with the source fixed to "deeplink".
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import app.welrizo.sdk.AppCommand
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun AppCommand.OpenQuickInput.dispatch(
    context: Context,
    source: String,
    openSettings: Boolean,
    initialText: String?,
    displayMode: DisplayMode,
) {
    AppInitializer.initialize(context)
    EdgeHandleController.initialize(context)
    // Elapsed realtime is monotonic, so changes to the wall clock do not affect the measured wait.
    val waitStartedAt = SystemClock.elapsedRealtime()
    val settingsReady =
        withTimeoutOrNull(1500L) {
            QuickInputSettings.observeCloudSyncError(ContextProvider.dataStore(context)).first()
            // Returning Unit keeps a finished wait non-null even if the flow's first value is
            // null, so null below can only mean the timeout.
            Unit
        }
    val waitedMs = SystemClock.elapsedRealtime() - waitStartedAt
    if (settingsReady != null) {
        LogUtil.logVerbose(
            "Quick input settings ready after ${waitedMs}ms",
            "ActionDispatcher",
        )
    } else {
        // A timeout only changes the log level, and the quick input opens either way.
        LogUtil.logInfo(
            "Quick input settings not ready after 1500ms, opening anyway",
            "ActionDispatcher",
        )
    }
    AppContainer.getInstance().quickInput(
        context,
        source,
        openSettings,
        initialText,
        command = this,
        displayMode = displayMode,
    )
}

/**
 * The quick input an "open quick input" link asks for (UrlSchemeRouter): the [filter] is the text
 * it opens with, and [displayMode] picks the quick input window or the search bar window.
 */
class QuickInputDispatch(
    private val context: Context,
    private val filter: String?,
    private val isQuickSearch: Boolean,
    private val displayMode: DisplayMode,
    private val command: AppCommand.OpenQuickInput,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        command.dispatch(context, "deeplink", isQuickSearch, filter, displayMode)
}
