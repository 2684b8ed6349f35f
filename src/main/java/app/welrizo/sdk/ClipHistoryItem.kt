package app.welrizo.sdk

/**
 * All properties are var and feed equals and hashCode, so mutating a hashed instance breaks
 * lookup.
 */
data class ClipHistoryItem(
    var summary: ClipSummary,
    var previews: List<ClipPreviewItem>,
    @get:JvmName("getCreatedAt_s_VKNKU") var createdAt: ULong,
    @get:JvmName("getUpdatedAt_s_VKNKU") var updatedAt: ULong,
    @get:JvmName("getPinnedAt_6VbMDqA") var pinnedAt: ULong?,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(summary: ClipSummary, previews: List<ClipPreviewItem>, createdAt: Long, updatedAt: Long, pinnedAt: Any?, marker: Void?) :
        this(summary, previews, createdAt.toULong(), updatedAt.toULong(), pinnedAt as ULong?)

    companion object
}
