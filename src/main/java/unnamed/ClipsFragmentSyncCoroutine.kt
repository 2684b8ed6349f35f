package unnamed

import android.content.Context
import app.welrizo.sdk.UpsertResult
import app.welrizo.v1.App
import app.welrizo.v1.bean.SettingType
import app.welrizo.v1.ui.clips.ClipsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first

class ClipsFragmentSyncCoroutine(private val context: Context, private val fragment: ClipsFragment, private val manual: Boolean) {
    suspend fun run() {
        var refreshed = false
        // A missing setting counts as enabled.
        val edgeEnabled = QuickInputSettings.observeSourceEnabled(context.dataStore, SettingType.SourceFrom.Clipboard.INSTANCE.name, true).first()
        val appCtx = context.applicationContext
        if (edgeEnabled) {
            // Runs in the app scope, so if the caller is cancelled the setup still finishes even
            // though the await throws.
            refreshed = App.appScope.async(Dispatchers.IO) {
                setupEdgeHandle(appCtx)
            }.await()
        }
        // Checked after the await, because the fragment may have been detached while the setup
        // ran.
        if (fragment.isAdded && fragment.view != null) {
            val state = fragment.currentPageState()
            val isLoadedNotEmpty = state != null && state.hasMore
            val isSearching = (fragment.viewModel as ClipsViewModel).searchingFlagLive.value == true
            // NONE applies unless a refresh happened or a manual sync has more pages loaded. While
            // a search is active, the reload is deferred until resume.
            val action = if (!refreshed && !(manual && isLoadedNotEmpty)) {
                SyncAction.NONE
            } else if (isSearching) {
                SyncAction.AFTER_EDITING
            } else {
                SyncAction.NOW
            }
            when (action) {
                SyncAction.NOW -> {
                    fragment.reloadAfterBroadcast(true)
                }
                SyncAction.AFTER_EDITING -> {
                    // Reloaded when the page is next loaded in the foreground.
                    state?.done = true
                }
                SyncAction.NONE -> {}
            }
        }
    }
}

/**
 * Stores what is now on the system clipboard as a clip through the foreground capture (which also
 * records the capture in the activity log). True when it came in as a new clip.
 */
private suspend fun setupEdgeHandle(context: Context): Boolean {
    return OutboundSyncDispatcher.captureForeground(context).getOrNull()?.result == UpsertResult.INSERTED
}
