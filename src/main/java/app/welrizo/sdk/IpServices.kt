/*
 * Maps string keys to service histories, so each key appears at most once.
 */
package app.welrizo.sdk

public data class IpServices(
  public var entries: Map<String, IpServiceHistory>, 
) {
  public companion object
}
