/*
 * Binds an id and a ClipDevice to one exchange payload; all three fields are mutable.
 */
package app.welrizo.sdk

import app.welrizo.clipboard.ClipDevice

public data class NearbySyncExchangeDataNotification(
    public var id: String,
    public var device: ClipDevice,
    public var data: NearbySyncExchangeData,
) {
    public companion object
}
