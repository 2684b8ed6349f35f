package app.welrizo.v1.bean

import app.welrizo.sdk.ClipDocHistoryItem
import app.welrizo.sdk.ClipHistoryItem
import app.welrizo.sdk.ClipKind
import app.welrizo.sdk.ClipPreviewItem
import app.welrizo.sdk.ClipSummary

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
