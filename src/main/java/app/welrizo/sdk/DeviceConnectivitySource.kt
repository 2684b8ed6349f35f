package app.welrizo.sdk

/**
 * Check validUntilMonotonicMs for null before any time comparison.
 */
public data class DeviceConnectivitySource (
    public var sourceId: kotlin.String,
    public var validUntilMonotonicMs: kotlin.ULong?
) {
    public companion object
}
