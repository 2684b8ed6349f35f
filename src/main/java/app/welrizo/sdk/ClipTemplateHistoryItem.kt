package app.welrizo.sdk

/**
 * pinnedAt is the only nullable timestamp here. All ULong fields are unsigned, so they are never
 * negative.
 */
data class ClipTemplateHistoryItem (
    var `summary`: ClipTemplateSummary
    ,
    var `preview`: ClipTemplatePreviewItem
    ,
    @get:JvmName("getCreatedAt_s_VKNKU") var `createdAt`: ULong
    ,
    @get:JvmName("getUpdatedAt_s_VKNKU") var `updatedAt`: ULong
    ,
    @get:JvmName("getPinnedAt_6VbMDqA") var `pinnedAt`: ULong?
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(summary: ClipTemplateSummary, preview: ClipTemplatePreviewItem, createdAt: Long, updatedAt: Long, pinnedAt: Any?, marker: Void?) :
        this(summary, preview, createdAt.toULong(), updatedAt.toULong(), pinnedAt as ULong?)

    companion object
}
