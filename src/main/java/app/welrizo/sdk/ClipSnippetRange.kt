package app.welrizo.sdk

/**
 * Both bounds are ULong, so neither can be negative.
 */
data class ClipSnippetRange(
    @get:JvmName("getStart_s_VKNKU") var start: ULong,
    @get:JvmName("getEnd_s_VKNKU") var end: ULong,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(start: Long, end: Long, marker: Void?) :
        this(start.toULong(), end.toULong())

    companion object
}
