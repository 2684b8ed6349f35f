package app.welrizo.sdk

/**
 * variableCount is stored on its own, and nothing here keeps it equal to variableNames.size.
 */
data class ClipTemplatePreviewItem (
    var `contentPreview`: kotlin.String
    ,
    @get:JvmName("getVariableCount_s_VKNKU") var `variableCount`: ULong
    ,
    var `variableNames`: List<kotlin.String>
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(contentPreview: String, variableCount: Long, variableNames: List<String>, marker: Void?) :
        this(contentPreview, variableCount.toULong(), variableNames)

    companion object
}
