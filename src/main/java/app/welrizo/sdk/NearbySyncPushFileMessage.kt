package app.welrizo.sdk

import app.welrizo.clipboard.ClipDevice

/**
 * Single-file form of the batch message, carrying size where that carries count.
 */
data class NearbySyncPushFileMessage(
    var `id`: kotlin.String, 
    var `device`: ClipDevice, 
    var `size`: ULong
) {
    companion object
}
