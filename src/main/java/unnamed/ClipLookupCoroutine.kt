package unnamed

import app.welrizo.sdk.ClipPreviewItem
import app.welrizo.sdk.InjectionMethod
import app.welrizo.sdk.UseMethod
import app.welrizo.v1.App
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies that look up a single clip by its id.
 * Failures are swallowed and mapped to a default result.
 */
internal class ClipLookupCoroutine(
    private val clipId: String,
) : suspend (CoroutineScope) -> Any? {
    private var kind: Byte? = null

    // The form the Java callers use: kind 0 records a drag of the clip; the continuation slot is
    // unused. Built with the id alone, the lookup answers whether the clip has history.
    constructor(clipId: String, completion: Continuation<*>?, kind: Byte) : this(clipId) {
        this.kind = kind
    }

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind?.toInt()) {
        null -> hasHistory()
        0 -> recordDragUse()
        else -> throw IllegalStateException("ClipLookupCoroutine kind $kind has no body")
    }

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
}
