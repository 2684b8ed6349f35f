package app.welrizo.sdk

/**
 * Equality compares previews element by element, so list order affects equals.
 */
data class ClipDocHistoryItem(
    public var summary: ClipDocSummary,
    public var previews: List<ClipPreviewItem>,
    public @get:JvmName("getCreatedAt_s_VKNKU") var createdAt: ULong,
    public @get:JvmName("getUpdatedAt_s_VKNKU") var updatedAt: ULong,
    public @get:JvmName("getPinnedAt_6VbMDqA") var pinnedAt: ULong?,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(summary: ClipDocSummary, previews: List<ClipPreviewItem>, createdAt: Long, updatedAt: Long, pinnedAt: Any?, marker: Void?) :
        this(summary, previews, createdAt.toULong(), updatedAt.toULong(), pinnedAt as ULong?)

    public companion object
}
