package app.welrizo.sdk

/**
 * variableCount is stored on its own, and nothing here keeps it equal to variableNames.size.
 */
data class ClipTemplatePreviewItem (
    var `contentPreview`: kotlin.String
    ,
    var `variableCount`: ULong
    ,
    var `variableNames`: List<kotlin.String>
) {
    companion object
}
