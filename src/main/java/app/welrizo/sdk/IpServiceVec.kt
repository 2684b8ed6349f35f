package app.welrizo.sdk

/**
 * capacity is stored on its own, and nothing here keeps it in step with data.size.
 */
public data class IpServiceVec(
  public @get:JvmName("getCapacity_pVg5ArA") var capacity: UInt, 
  public var data: List<IpService>, 
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(capacity: Int, data: List<IpService>, marker: Void?) :
        this(capacity.toUInt(), data)

  public companion object
}
