package app.welrizo.sdk

/**
 * Equality compares both fields, so two events with the same id but different text are not equal.
 */
data class ClipTextInputEvent (
    @get:JvmName("getId_s_VKNKU") var `id`: ULong
    ,
    var `text`: kotlin.String
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(id: Long, text: String, marker: Void?) :
        this(id.toULong(), text)

    companion object
}
