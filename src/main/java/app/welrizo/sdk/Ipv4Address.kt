/*
 * Represents an IPv4 address as a mutable byte array holding its octets.
 */
package app.welrizo.sdk

public data class Ipv4Address(
  public var octets: ByteArray, 
) {
  public companion object
}
