/*
 * Captures a snapshot of a device's connectivity: its state with an optional reason, a refreshing
 * flag, an unsigned revision and capture time in monotonic milliseconds, an optional preferred
 * endpoint, three unsigned counts and the per-endpoint records. The constructor for Java converts
 * signed Long and Int values with toULong and toUInt, which keep the bit pattern, so a revision of
 * -1L becomes 18446744073709551615.
 */
package app.welrizo.sdk

/**
 * The three counts are stored as given, and nothing checks them against the endpoints list.
 */
public data class DeviceConnectivityStatus (
    public var deviceId: kotlin.String,
    public var state: DeviceConnectivityState,
    public var reason: DeviceConnectivityReason?,
    public var refreshing: kotlin.Boolean,
    public @get:JvmName("getRevision_s_VKNKU") var revision: kotlin.ULong,
    public @get:JvmName("getCapturedAtMonotonicMs_s_VKNKU") var capturedAtMonotonicMs: kotlin.ULong,
    public var preferredEndpoint: IpEndpoint?,
    public @get:JvmName("getCandidateCount_pVg5ArA") var candidateCount: kotlin.UInt,
    public @get:JvmName("getEligibleCount_pVg5ArA") var eligibleCount: kotlin.UInt,
    public @get:JvmName("getReachableCount_pVg5ArA") var reachableCount: kotlin.UInt,
    public var endpoints: List<DeviceConnectivityEndpoint>
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(deviceId: String, state: DeviceConnectivityState, reason: DeviceConnectivityReason?, refreshing: Boolean, revision: Long, capturedAtMonotonicMs: Long, preferredEndpoint: IpEndpoint?, candidateCount: Int, eligibleCount: Int, reachableCount: Int, endpoints: List<DeviceConnectivityEndpoint>, marker: Void?) :
        this(deviceId, state, reason, refreshing, revision.toULong(), capturedAtMonotonicMs.toULong(), preferredEndpoint, candidateCount.toUInt(), eligibleCount.toUInt(), reachableCount.toUInt(), endpoints)

    public companion object
}
