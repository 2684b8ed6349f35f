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
    var count: ULong,
    var size: ULong,
    var actionTime: ULong,
) {
    /**
     * Kept empty so extension functions can be called on the type name; count and size are
     * unsigned, so never negative.
     */
    public companion object
}
