package app.welrizo.sdk

/**
 * Check validUntilMonotonicMs for null before any time comparison.
 */
public data class DeviceConnectivitySource (
    public var sourceId: kotlin.String,
    public @get:JvmName("getValidUntilMonotonicMs_6VbMDqA") var validUntilMonotonicMs: kotlin.ULong?
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(sourceId: String, validUntilMonotonicMs: Any?, marker: Void?) :
        this(sourceId, validUntilMonotonicMs as ULong?)

    public companion object
}
