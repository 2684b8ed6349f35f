/*
 * Holds a single mutable ClipDevice; equality and copy come from the data class.
 */
package app.welrizo.sdk

import app.welrizo.clipboard.ClipDevice

public data class NearbySyncEchoNotification(
    public var device: ClipDevice,
) {
    public companion object
}
