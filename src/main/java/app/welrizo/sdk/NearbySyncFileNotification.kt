package app.welrizo.sdk

import app.welrizo.clipboard.ClipDevice

/**
 * size and actionTime are ULong, so negative values cannot be represented.
 */
public data class NearbySyncFileNotification(
    public var id: String,
    public var device: ClipDevice,
    public var size: ULong,
    public var actionTime: ULong,
) {
    public companion object
}
