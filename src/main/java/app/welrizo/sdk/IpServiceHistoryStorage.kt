/*
 * Pairs a map of per-service histories with an online tracker, both replaceable.
 */
package app.welrizo.sdk

public data class IpServiceHistoryStorage(
  public var services: IpServices, 
  public var tracker: OnlineTracker, 
) {
  public companion object
}
