package app.welrizo.sdk

/**
 * Offsets count UTF-16 code units, as Kotlin String indices do.
 */
data class WordSegment (
    var `kind`: WordSegmentKind, 
    var `utf16Start`: kotlin.UInt, 
    var `utf16End`: kotlin.UInt
) {
    companion object
}
