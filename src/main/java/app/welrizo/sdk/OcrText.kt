package app.welrizo.sdk

/**
 * Timing is unsigned, so elapsedMs cannot go negative.
 */
data class OcrText (
    var `text`: kotlin.String, 
    var `engine`: kotlin.String, 
    @get:JvmName("getElapsedMs_s_VKNKU") var `elapsedMs`: kotlin.ULong, 
    var `fellBack`: kotlin.Boolean
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(text: String, engine: String, elapsedMs: Long, fellBack: Boolean, marker: Void?) :
        this(text, engine, elapsedMs.toULong(), fellBack)

    companion object
}
