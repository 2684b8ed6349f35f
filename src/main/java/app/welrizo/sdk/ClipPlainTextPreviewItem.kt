package app.welrizo.sdk

import app.welrizo.clipboard.ClipData

/**
 * copy() is shallow, so the copy shares the same segments list and data instance.
 */
data class ClipPlainTextPreviewItem(
    var data: ClipData,
    var value: String,
    var segments: List<TextSegment>,
    @get:JvmName("getBytesRead_s_VKNKU") var bytesRead: ULong,
    @get:JvmName("getBytesTotal_s_VKNKU") var bytesTotal: ULong,
    @get:JvmName("getLines_s_VKNKU") var lines: ULong,
    @get:JvmName("getGraphemes_s_VKNKU") var graphemes: ULong,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(data: ClipData, value: String, segments: List<TextSegment>, bytesRead: Long, bytesTotal: Long, lines: Long, graphemes: Long, marker: Void?) :
        this(data, value, segments, bytesRead.toULong(), bytesTotal.toULong(), lines.toULong(), graphemes.toULong())

    companion object
}
