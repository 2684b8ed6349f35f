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
    var `bytesRead`: ULong
    ,
    var `bytesTotal`: ULong
) {
    companion object
}
