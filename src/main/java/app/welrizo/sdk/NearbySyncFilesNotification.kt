package app.welrizo.sdk

import app.welrizo.clipboard.ClipDevice

/**
 * Notification about files offered by a connected peer.
 *
 * @property id Identifier of the notification.
 * @property device The sender.
 * @property count File count declared by the sender.
 * @property size Total bytes declared.
 * @property actionTime Action timestamp.
 */
public data class NearbySyncFilesNotification(
    var id: String,
    var device: ClipDevice,
    @get:JvmName("getCount_s_VKNKU") var count: ULong,
    @get:JvmName("getSize_s_VKNKU") var size: ULong,
    @get:JvmName("getActionTime_s_VKNKU") var actionTime: ULong,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(id: String, device: ClipDevice, count: Long, size: Long, actionTime: Long, marker: Void?) :
        this(id, device, count.toULong(), size.toULong(), actionTime.toULong())

    /**
     * Kept empty so extension functions can be called on the type name; count and size are
     * unsigned, so never negative.
     */
    public companion object
}
