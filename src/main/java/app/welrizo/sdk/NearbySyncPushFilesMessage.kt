package app.welrizo.sdk

import app.welrizo.clipboard.ClipDevice

/**
 * count is unsigned, so it can never be negative, though zero is allowed.
 */
data class NearbySyncPushFilesMessage(
    var `id`: kotlin.String, 
    var `device`: ClipDevice, 
    var `count`: ULong
) {
    companion object
}
