package unnamed

import android.content.Context

import app.welrizo.clipboard.Clip
import app.welrizo.sdk.HistoryItem
import app.welrizo.sdk.UpsertClipOptions
import app.welrizo.sdk.UpsertFileAction
import app.welrizo.sdk.UpsertMode
import app.welrizo.v1.App
import app.welrizo.v1.bean.toUnifiedOrNull

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * PluginExecutor's save bodies (upsertClipSafely, keepOriginalClip and their upsertClip): nothing
 * calls them, and they name helpers that exist nowhere. Kept line for line, out of the build.
 */
object PluginExecutorUncalledKinds {

    suspend fun upsertClipSafely(context: Context, clip: Clip): Result<String> =
        runCatching { upsertClip(context, clip) }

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
        val homeCollection = findFolderContaining(original, manager.getAllFolders(null))
        if (homeCollection != null) manager.placeItemToFolder(newId, homeCollection.id)
        // The original is deleted last, after its pin state and collection have been copied to the
        // new item.
        deleteClipItem(original)
        newId
    }

    private suspend fun upsertClip(context: Context, clip: Clip): String {
        val manager = AppGlobals.getClipManager()
        val result = manager.upsertWithOptions(
            clip = clip,
            options = UpsertClipOptions(
                UpsertFileAction.COPY,
                UpsertMode.DataTime,
                null,
            ),
        )
        // The launched work runs in the application scope and can outlive the caller, so it keeps
        // only the application context.
        val applicationContext = context.applicationContext
        // The new id is returned without waiting for the result to be processed.
        App.applicationScope.launch(Dispatchers.IO) {
            processUpsertResult(applicationContext, result)
        }
        return result.bundle.summary.id
    }
}
