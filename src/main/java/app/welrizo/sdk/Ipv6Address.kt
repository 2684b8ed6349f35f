/*
 * Represents an IPv6 address as a mutable byte array holding its octets.
 */
package app.welrizo.sdk

public data class Ipv6Address(
  public var octets: ByteArray, 
) {
  public companion object
}
