package app.welrizo.sdk

/**
 * Every field is var, so changing one changes equals and hashCode; don't mutate instances held as
 * map keys.
 */
public data class DeviceConnectivityEndpoint (
    public var endpoint: IpEndpoint,
    public var eligible: kotlin.Boolean,
    public var sources: List<DeviceConnectivitySource>,
    public var health: DeviceEndpointHealth,
    public var lastCheckedMonotonicMs: kotlin.ULong?,
    public var validUntilMonotonicMs: kotlin.ULong?,
    public var failureReason: DeviceEndpointFailure?,
    public var connectionProbeMs: kotlin.ULong?,
    public var refreshing: kotlin.Boolean
) {
    public companion object
}
