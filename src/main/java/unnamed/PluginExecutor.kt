package unnamed

import android.content.ClipboardManager
import android.content.Context

import app.welrizo.clipboard.Clip
import app.welrizo.clipboard.ClipEntry
import app.welrizo.clipboard.ClipItem
import app.welrizo.sdk.ClipPreviewItem
import app.welrizo.sdk.ClipHistoryItem
import app.welrizo.sdk.HistoryItem
import app.welrizo.sdk.getHistoryItemFromClip
import app.welrizo.sdk.SyncTrigger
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

    suspend fun upsertClipSafely(context: Context, clip: Clip): Result<String> =
        runCatching { upsertClip(context, clip) }

    /**
     * The clip with each file entry pointed at the copy that exists on this device (its own copy,
     * else the file it was recorded from); file entries with neither on disk are left out.
     */
    private fun resolveFiles(context: Context, clip: Clip): Clip {
        val items = clip.content.items.map { item ->
            ClipItem(
                item.entries.mapNotNull { entry ->
                    if (entry !is ClipEntry.File) return@mapNotNull entry
                    val existing = ClipFileRefs.resolveExistingFile(entry.inner.asset) ?: return@mapNotNull null
                    ClipEntry.File(entry.inner.copy(asset = entry.inner.asset.copy(file = existing)))
                }
            )
        }
        return clip.copy(content = clip.content.copy(items = items))
    }

    /** Shares the preview: images, videos and files as their media, any other preview as its text. */
    private suspend fun showPreview(preview: ClipPreviewItem, context: Context, excludeOwnPackage: Boolean) {
        when (preview) {
            is ClipPreviewItem.Image, is ClipPreviewItem.Video, is ClipPreviewItem.Files ->
                shareMediaPreview(context, preview, excludeOwnPackage)
            else -> {
                val text = ClipPreviewExtKt.getPreviewText(preview) ?: return
                ShareUtils.shareText(context, "text/plain", text, excludeOwnPackage)
            }
        }
    }

    /** The clip as the history would hold it, or null when it converts to no clip item. */
    private fun previewItem(clip: Clip): ClipHistoryItem? =
        clip.buildPreviewItem()

    private fun ClipHistoryItem.firstPreview() = previews.firstOrNull()

    /**
     * Saves [clip] as a new history item and lets it take the original's place.
     *
     * The new item gets the original's pin state and collection, then the original is deleted.
     * If saving gives back the original's id, nothing else is changed.
     */
    suspend fun keepOriginalClip(
        context: Context,
        originalId: String,
        clip: Clip,
    ): Result<String> = runCatching {
        val manager = AppGlobals.getClipManager()
        // The id is checked again after conversion, so only an item with exactly originalId
        // counts. If it is missing, this fails before anything is saved.
        val original = manager
            .queryHistoriesByIds(listOf(originalId))
            .asSequence()
            .map(HistoryItem::toUnifiedOrNull)
            .filterNotNull()
            .firstOrNull { existing -> existing.id == originalId }
            ?: error("original is gone")
        val newId = upsertClip(context, clip)
        // The same id means the clip landed on the original item, and deleting the original would
        // remove the saved clip.
        if (newId == originalId) return@runCatching newId
        if (original.isPinned) manager.pin(newId)
        val homeCollection = ClipUtilsKt.findFolderContaining(original, manager.getAllFolders(null))
        if (homeCollection != null) manager.placeItemToFolder(newId, homeCollection.id)
        // The original is deleted last, after its pin state and collection have been copied to the
        // new item.
        deleteClipItem(original)
        newId
    }

    internal suspend fun upsertClip(context: Context, clip: Clip): String {
        val manager = AppGlobals.getClipManager()
        val result = manager.upsertWithOptions(
            clip,
            UpsertClipOptions(
                UpsertFileAction.COPY,
                UpsertMode.DataTime,
                null,
            ),
        )
        // The launched work runs in the application scope and can outlive the caller, so it keeps
        // only the application context.
        val applicationContext = context.applicationContext
        // The new id is returned without waiting for the result to be processed.
        App.appScope.launch(Dispatchers.IO) {
            OutboundSyncDispatcher.syncConcurrently(applicationContext, result, SyncTrigger.USER_INITIATED, null)
        }
        return result.bundle.summary.id
    }
}
