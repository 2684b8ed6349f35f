package app.welrizo.sdk

/**
 * The port is a UShort, so it can only hold 0 to 65535.
 */
data class PairingServiceInfo(
    var `service`: IpService,
    var `port`: kotlin.UShort,
    var `pin`: String
) {
    companion object
}
