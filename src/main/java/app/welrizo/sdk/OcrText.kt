package app.welrizo.sdk

/**
 * Timing is unsigned, so elapsedMs cannot go negative.
 */
data class OcrText (
    var `text`: kotlin.String, 
    var `engine`: kotlin.String, 
    var `elapsedMs`: kotlin.ULong, 
    var `fellBack`: kotlin.Boolean
) {
    companion object
}
