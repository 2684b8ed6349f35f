/*
 * Routes clip and window actions to other components. showPreview pastes an item's previews
 * through the fragment's clipboard manager, shows the outcome on screen from the main thread, then
 * returns that outcome; openWindow and saveClip pass their arguments unchanged to the window
 * controller and to SmsClipHandler.
 */
package unnamed

import android.content.Context
import app.welrizo.clipboard.Clip
import app.welrizo.clipboard.ClipContent
import app.welrizo.clipboard.ClipSource
import app.welrizo.v1.bean.UnifiedHistoryItem
import app.welrizo.v1.bean.WindowConfig
import app.welrizo.v1.ui.clips.ClipsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object ClipPreviewSuspend {
    /** Pastes the item's previews through the fragment's clipboard and publishes the result. */
    suspend fun showPreview(
        fragment: ClipsFragment,
        context: Context,
        item: UnifiedHistoryItem,
        clip: Clip,
        performParse: Boolean,
    ): Result<Any?> {
        val clipboard = fragment.clipboardManager()
        val result = clipboard.copyPreviewedItems(context, item.previews, clip, performParse)
        // The indicator touches the fragment's views, so it runs on Dispatchers.Main, after which
        // the caller's dispatcher resumes; a failure Result is shown and returned just like a
        // success.
        withContext(Dispatchers.Main) { ClipSettingsHelperKt.showResultIndicator(fragment.binding.root, result) }
        return result
    }

    fun openWindow(
        controller: QuickInputFloatWindowController,
        context: Context,
        name: String,
        config: WindowConfig,
        show: Boolean,
        animate: Boolean,
    ) {
        controller.rebuildWindow(context, name, config, show, animate)
    }

    /**
     * Passes the arguments to SmsClipHandler.insertTestSms unchanged.
     */
    suspend fun saveClip(
        context: Context,
        key: String,
        source: ClipSource,
        content: ClipContent,
        notify: Boolean,
    ) {
        SmsClipHandler.insertTestSms(context, key, source, content, notify)
    }
}
