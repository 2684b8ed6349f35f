package unnamed

import app.welrizo.sdk.ClipPreviewItem
import app.welrizo.sdk.InjectionMethod
import app.welrizo.sdk.UseMethod
import app.welrizo.v1.App

/**
 * Coroutine bodies that look up a single clip by its id.
 * Failures are swallowed and mapped to a default result.
 */
internal class ClipLookupCoroutine(
    private val clipId: String,
) {

    /**
     * Records a drag injection of the clip. Any failure is ignored.
     */
    suspend fun recordDragUse() = runCatching {
        val ctx = App.instance
        val clipManager = AppGlobals.getClipManager()
        val clip = clipManager.queryClipById(clipId)
        ActivityEmitter.recordClipUsed(
            UseMethod.DRAG,
            null,
            InjectionMethod.DRAG,
            clip,
        )
    }.getOrDefault(Unit)

    /**
     * True when at least one history entry exists for this clip id; any failure during the lookup
     * reads as false.
     */
    suspend fun hasHistory(): Boolean = runCatching {
        val ctx = App.instance
        val clipManager = AppGlobals.getClipManager()
        val ids = listOf(clipId)
        clipManager.queryHistoriesByIds(ids).isNotEmpty()
    }.getOrDefault(false)

    /**
     * Null when loading the clip detail or building its preview throws.
     */
    suspend fun previewOf(): ClipPreviewItem? =
        runCatching { ClipDetailLoader.load(clipId).unified.preview() }.getOrNull()
}
