/*
 * Holds one mutable ClipDevice, compared by value as a data class.
 */
package app.welrizo.sdk

import app.welrizo.clipboard.ClipDevice

data class NearbySyncEchoMessage(
    var `device`: ClipDevice
) {
    companion object
}
