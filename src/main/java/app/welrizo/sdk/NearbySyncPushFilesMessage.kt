package app.welrizo.sdk

import app.welrizo.clipboard.ClipDevice

/**
 * count is unsigned, so it can never be negative, though zero is allowed.
 */
data class NearbySyncPushFilesMessage(
    var `id`: kotlin.String, 
    var `device`: ClipDevice, 
    @get:JvmName("getCount_s_VKNKU") var `count`: ULong
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(id: String, device: ClipDevice, count: Long, marker: Void?) :
        this(id, device, count.toULong())

    companion object
}
