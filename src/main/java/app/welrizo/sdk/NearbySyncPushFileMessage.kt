package app.welrizo.sdk

import app.welrizo.clipboard.ClipDevice

/**
 * Single-file form of the batch message, carrying size where that carries count.
 */
data class NearbySyncPushFileMessage(
    var `id`: kotlin.String, 
    var `device`: ClipDevice, 
    @get:JvmName("getSize_s_VKNKU") var `size`: ULong
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(id: String, device: ClipDevice, size: Long, marker: Void?) :
        this(id, device, size.toULong())

    companion object
}
