package app.welrizo.sdk

/**
 * The three counts are stored separately from endpoints; nothing in this class keeps them in step
 * with that list.
 */
public data class DeviceConnectivityStatus (
    public var deviceId: kotlin.String,
    public var state: DeviceConnectivityState,
    public var reason: DeviceConnectivityReason?,
    public var refreshing: kotlin.Boolean,
    public var revision: kotlin.ULong,
    public var capturedAtMonotonicMs: kotlin.ULong,
    public var preferredEndpoint: IpEndpoint?,
    public var candidateCount: kotlin.UInt,
    public var eligibleCount: kotlin.UInt,
    public var reachableCount: kotlin.UInt,
    public var endpoints: List<DeviceConnectivityEndpoint>
) {
    public companion object
}
