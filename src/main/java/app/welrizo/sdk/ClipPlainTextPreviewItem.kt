package app.welrizo.sdk

import app.welrizo.clipboard.ClipData

/**
 * copy() is shallow, so the copy shares the same segments list and data instance.
 */
data class ClipPlainTextPreviewItem(
    var data: ClipData,
    var value: String,
    var segments: List<TextSegment>,
    var bytesRead: ULong,
    var bytesTotal: ULong,
    var lines: ULong,
    var graphemes: ULong,
) {
    companion object
}
