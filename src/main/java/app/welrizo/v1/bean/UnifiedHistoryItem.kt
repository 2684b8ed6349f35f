package app.welrizo.v1.bean

import app.welrizo.sdk.ClipDocHistoryItem
import app.welrizo.sdk.ClipHistoryItem
import app.welrizo.sdk.ClipKind
import app.welrizo.sdk.ClipPreviewItem
import app.welrizo.sdk.ClipSummary
import app.welrizo.clipboard.Clip
import app.welrizo.sdk.ClipManager
import app.welrizo.sdk.HistoryItem
import app.welrizo.sdk.getHistoryItemFromClip
import kotlin.coroutines.cancellation.CancellationException

/**
 * Unified sealed class representing any item in clipboard history.
 * Can be either a clip (ClipHistoryItem) or a doc (ClipDocHistoryItem).
 */
sealed class UnifiedHistoryItem {
    abstract val id: String
    abstract val kind: ClipKind
    abstract val pinnedAt: ULong?
    abstract val createdAt: ULong
    abstract val updatedAt: ULong
    abstract val previews: List<ClipPreviewItem>
    /**
     * Only Doc overrides this, so clips always report null.
     */
    open val title: String? get() = null
    abstract val clipSummary: ClipSummary?

    /** updatedAt and pinnedAt under the getter names the Java callers use. */
    @get:JvmName("getUpdatedAt_s_VKNKU") val updatedAtValue: ULong get() = updatedAt
    @get:JvmName("getPinnedAt_6VbMDqA") val pinnedAtValue: ULong? get() = pinnedAt

    data class Clip(val item: ClipHistoryItem) : UnifiedHistoryItem() {
        override val id: String get() = item.summary.id
        override val kind: ClipKind get() = ClipKind.CLIP
        override val pinnedAt: ULong? get() = item.pinnedAt
        override val createdAt: ULong get() = item.createdAt
        override val updatedAt: ULong get() = item.updatedAt
        override val previews: List<ClipPreviewItem> get() = item.previews
        override val clipSummary: ClipSummary? get() = item.summary
    }

    data class Doc(val item: ClipDocHistoryItem) : UnifiedHistoryItem() {
        override val id: String get() = item.summary.id
        override val kind: ClipKind get() = ClipKind.DOC
        override val pinnedAt: ULong? get() = item.pinnedAt
        override val createdAt: ULong get() = item.createdAt
        override val updatedAt: ULong get() = item.updatedAt
        override val previews: List<ClipPreviewItem> get() = item.previews
        override val title: String? get() = item.summary.title
        /**
         * Docs always report a null ClipSummary, even though the wrapped item has a summary for id
         * and title.
         */
        override val clipSummary: ClipSummary? get() = null
    }

    /**
     * Any non-null pinnedAt counts as pinned, zero included.
     */
    val isPinned: Boolean get() = pinnedAt != null
    val isDoc: Boolean get() = kind == ClipKind.DOC
    /**
     * Throws NoSuchElementException when previews is empty, so callers must check first.
     */
    fun preview(): ClipPreviewItem = previews.first()
}

/**
 * Resolves the stored [Clip] behind a [UnifiedHistoryItem] together with its clip history item.
 * Any failure while loading or converting yields null; a cancellation is passed on.
 */
suspend fun resolveClipForInjectionOrNull(
    item: UnifiedHistoryItem,
    manager: ClipManager,
): ResolvedClipInjection? = when (item) {
    is UnifiedHistoryItem.Clip -> try {
        val clip = manager.loadClipBySummary(item.item.summary)
        ResolvedClipInjection(item.item, clip)
    } catch (_: Throwable) {
        null
    }

    is UnifiedHistoryItem.Doc -> {
        // A failed lookup returns null from the whole function at once, so conversion is never
        // attempted without a clip.
        val clip = try {
            manager.queryClipById(item.id) as Clip
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            return null
        }
        try {
            (getHistoryItemFromClip(clip) as? HistoryItem.Clip)?.item?.let {
                ResolvedClipInjection(it, clip)
            }
        } catch (_: Throwable) {
            null
        }
    }
}

/**
 * Shares the lookup and null-on-failure rules above but keeps only the history item and drops the
 * loaded clip.
 */
suspend fun resolveClipHistoryItemOrNull(
    item: UnifiedHistoryItem,
    manager: ClipManager,
): ClipHistoryItem? = resolveClipForInjectionOrNull(item, manager)?.historyItem

/**
 * Converts a [HistoryItem] to [UnifiedHistoryItem] for list rendering.
 *
 * [HistoryItem.Template] has no unified counterpart and yields null.
 */
fun HistoryItem.toUnifiedOrNull(): UnifiedHistoryItem? = when (val item = this) {
    is HistoryItem.Clip -> UnifiedHistoryItem.Clip(item.item)
    is HistoryItem.Doc -> UnifiedHistoryItem.Doc(item.item)
    is HistoryItem.Template -> null
}
