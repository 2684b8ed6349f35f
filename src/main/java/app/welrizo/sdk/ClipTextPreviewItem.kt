package app.welrizo.sdk

import app.welrizo.clipboard.ClipData

/**
 * Nothing here enforces bytesRead <= bytesTotal, or that value matches data.
 */
data class ClipTextPreviewItem (
    var `data`: ClipData
    ,
    var `value`: kotlin.String
    ,
    @get:JvmName("getBytesRead_s_VKNKU") var `bytesRead`: ULong
    ,
    @get:JvmName("getBytesTotal_s_VKNKU") var `bytesTotal`: ULong
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(data: ClipData, value: String, bytesRead: Long, bytesTotal: Long, marker: Void?) :
        this(data, value, bytesRead.toULong(), bytesTotal.toULong())

    companion object
}
