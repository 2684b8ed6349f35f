package unnamed

import android.content.ClipboardManager
import android.content.Context

import app.welrizo.clipboard.Clip
import app.welrizo.sdk.ClipHistoryItem
import app.welrizo.sdk.HistoryItem
import app.welrizo.sdk.getHistoryItemFromClip
import app.welrizo.sdk.UpsertClipOptions
import app.welrizo.sdk.UpsertFileAction
import app.welrizo.sdk.UpsertMode
import app.welrizo.v1.App
import app.welrizo.v1.bean.toUnifiedOrNull

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each call resolves the clip's files on the IO dispatcher and builds its preview on the Default
 * dispatcher.
 */
object PluginExecutor {

    suspend fun pasteClip(context: Context, clip: Clip): Result<Unit> {
        val resolved = withContext(Dispatchers.IO) { resolveFiles(context, clip) }
        val item = withContext(Dispatchers.Default) { previewItem(resolved) }
            ?: return Result.failure(IllegalStateException("no preview"))
        // Only the current value of the flow is read, so a later change to the setting does not
        // affect this paste.
        val money = QuickInputSettings.observeCopyAsPlainText(context.appDataStore).first()
        return context.getSystemService(ClipboardManager::class.java).copyHistoryItem(
            context,
            item,
            resolved,
            money,
        )
    }

    suspend fun showClipPreview(context: Context, clip: Clip): Result<Unit> = runCatching {
        val resolved = withContext(Dispatchers.IO) { resolveFiles(context, clip) }
        val item = withContext(Dispatchers.Default) { previewItem(resolved) } ?: error("no preview")
        // A clip with no preview still succeeds, but nothing is shown.
        val preview = item.firstPreview() ?: return@runCatching
        withContext(Dispatchers.IO) {
            showPreview(preview, context, true)
        }
    }

    /** The clip as the history would hold it, or null when it converts to no clip item. */
    private fun previewItem(clip: Clip): ClipHistoryItem? =
        clip.buildPreviewItem()

    private fun ClipHistoryItem.firstPreview() = previews.firstOrNull()
}
