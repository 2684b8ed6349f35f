/*
 * Pairs one service with a mutable flag saying whether it is online.
 */
package app.welrizo.sdk

public data class IpServiceStatus(
  public var service: IpService, 
  public var isOnline: Boolean, 
) {
  public companion object
}
