/*
 * Holds an IP address as an IPv4 or IPv6 variant wrapping the address.
 */
package app.welrizo.sdk

sealed class IpAddress {
	companion object
	
	data class V4(val `addr`: Ipv4Address): IpAddress() {
		companion object
	}
	
	data class V6(val `addr`: Ipv6Address): IpAddress() {
		companion object
	}
	
}
