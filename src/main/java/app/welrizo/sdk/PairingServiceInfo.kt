package app.welrizo.sdk

/**
 * The port is a UShort, so it can only hold 0 to 65535.
 */
data class PairingServiceInfo(
    var `service`: IpService,
    @get:JvmName("getPort_Mh2AYeg") var `port`: kotlin.UShort,
    var `pin`: String
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(service: IpService, port: Short, pin: String, marker: Void?) :
        this(service, port.toUShort(), pin)

    companion object
}
