package app.welrizo.sdk

/** One concrete address for a service: the host with a port attached, plus the IPv6 zone index
(`scopeId`) for zone-scoped addresses. */
data class IpEndpoint (
	var `host`: IpHost, 
	var `port`: UShort, 
	var `scopeId`: UInt
) {
	/**
	 * Equality includes scopeId, so the same host and port in different zones compare unequal.
	 */
	companion object
}
