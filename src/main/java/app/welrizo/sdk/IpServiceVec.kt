package app.welrizo.sdk

/**
 * capacity is stored on its own, and nothing here keeps it in step with data.size.
 */
public data class IpServiceVec(
  public var capacity: UInt, 
  public var data: List<IpService>, 
) {
  public companion object
}
