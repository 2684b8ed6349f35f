package app.welrizo.sdk

/**
 * Offsets count UTF-16 code units, as Kotlin String indices do.
 */
data class WordSegment (
    var `kind`: WordSegmentKind, 
    @get:JvmName("getUtf16Start_pVg5ArA") var `utf16Start`: kotlin.UInt, 
    @get:JvmName("getUtf16End_pVg5ArA") var `utf16End`: kotlin.UInt
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(kind: WordSegmentKind, utf16Start: Int, utf16End: Int, marker: Void?) :
        this(kind, utf16Start.toUInt(), utf16End.toUInt())

    companion object
}
