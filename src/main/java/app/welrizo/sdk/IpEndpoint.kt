package app.welrizo.sdk

/** One concrete address for a service: the host with a port attached, plus the IPv6 zone index
(`scopeId`) for zone-scoped addresses. */
data class IpEndpoint (
	var `host`: IpHost, 
	@get:JvmName("getPort_Mh2AYeg") var `port`: UShort, 
	@get:JvmName("getScopeId_pVg5ArA") var `scopeId`: UInt
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(host: IpHost, port: Short, scopeId: Int, marker: Void?) :
        this(host, port.toUShort(), scopeId.toUInt())

	/**
	 * Equality includes scopeId, so the same host and port in different zones compare unequal.
	 */
	companion object
}
