package app.welrizo.sdk

import app.welrizo.clipboard.ClipData

/**
 * Unsigned fields rule out negative sizes, but zero width or height still constructs.
 */
data class ClipImagePreviewItem(var data: ClipData, @get:JvmName("getBytesTotal_s_VKNKU") var bytesTotal: ULong, @get:JvmName("getWidth_pVg5ArA") var width: UInt, @get:JvmName("getHeight_pVg5ArA") var height: UInt) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(data: ClipData, bytesTotal: Long, width: Int, height: Int, marker: Void?) :
        this(data, bytesTotal.toULong(), width.toUInt(), height.toUInt())

    companion object
}
