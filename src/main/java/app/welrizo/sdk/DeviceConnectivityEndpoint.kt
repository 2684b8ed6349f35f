/*
 * Describes one IP endpoint of a device: its eligibility, the sources that reported it, its
 * health, a failure reason, a refreshing flag and three optional unsigned monotonic-millisecond
 * times. The unsigned getters carry fixed JVM names. A secondary constructor lets Java pass those
 * times as boxed values, which are cast back to ULong?.
 */
package app.welrizo.sdk

/**
 * Generated equals, hashCode and copy cover all nine properties, and every property is mutable.
 */
public data class DeviceConnectivityEndpoint (
    public var endpoint: IpEndpoint,
    public var eligible: kotlin.Boolean,
    public var sources: List<DeviceConnectivitySource>,
    public var health: DeviceEndpointHealth,
    public @get:JvmName("getLastCheckedMonotonicMs_6VbMDqA") var lastCheckedMonotonicMs: kotlin.ULong?,
    public @get:JvmName("getValidUntilMonotonicMs_6VbMDqA") var validUntilMonotonicMs: kotlin.ULong?,
    public var failureReason: DeviceEndpointFailure?,
    public @get:JvmName("getConnectionProbeMs_6VbMDqA") var connectionProbeMs: kotlin.ULong?,
    public var refreshing: kotlin.Boolean
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(endpoint: IpEndpoint, eligible: Boolean, sources: List<DeviceConnectivitySource>, health: DeviceEndpointHealth, lastCheckedMonotonicMs: Any?, validUntilMonotonicMs: Any?, failureReason: DeviceEndpointFailure?, connectionProbeMs: Any?, refreshing: Boolean, marker: Void?) :
        this(endpoint, eligible, sources, health, lastCheckedMonotonicMs as ULong?, validUntilMonotonicMs as ULong?, failureReason, connectionProbeMs as ULong?, refreshing)

    public companion object
}
