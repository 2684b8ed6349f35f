package app.welrizo.sdk

/** The remote host of an [IpEndpoint]: either an IP address or a domain name. */
sealed class IpHost{
	companion object
	
	data class Ip(val `ip`: IpAddress): IpHost() {
		companion object
	}
	
	/**
	 * Names compare as exact strings, so a different letter case makes an unequal host.
	 */
	data class Domain(val `domain`: String): IpHost() {
		companion object
	}
	
}
