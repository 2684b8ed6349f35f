package app.welrizo.sdk

import app.welrizo.clipboard.ClipDevice

/**
 * size and actionTime are ULong, so negative values cannot be represented.
 */
public data class NearbySyncFileNotification(
    public var id: String,
    public var device: ClipDevice,
    public @get:JvmName("getSize_s_VKNKU") var size: ULong,
    public @get:JvmName("getActionTime_s_VKNKU") var actionTime: ULong,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(id: String, device: ClipDevice, size: Long, actionTime: Long, marker: Void?) :
        this(id, device, size.toULong(), actionTime.toULong())

    public companion object
}
