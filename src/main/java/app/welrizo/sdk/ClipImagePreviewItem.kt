package app.welrizo.sdk

import app.welrizo.clipboard.ClipData

/**
 * Unsigned fields rule out negative sizes, but zero width or height still constructs.
 */
data class ClipImagePreviewItem(var data: ClipData, var bytesTotal: ULong, var width: UInt, var height: UInt) {
    companion object
}
