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
    var `createdAt`: ULong
    ,
    var `updatedAt`: ULong
    ,
    var `pinnedAt`: ULong?
) {
    companion object
}
