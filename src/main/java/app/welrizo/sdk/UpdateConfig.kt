package app.welrizo.sdk

/**
 * Fields are nullable; only mockScenario has a default, null, so callers may omit it.
 */
public data class UpdateConfig(
    public var baseUrl: kotlin.String?,
    public @get:JvmName("getTimeoutMs_6VbMDqA") var timeoutMs: ULong?,
    public @get:JvmName("getMinCheckIntervalMs_6VbMDqA") var minCheckIntervalMs: ULong?,
    public var mockScenario: UpdateMockScenario? = null,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(baseUrl: String?, timeoutMs: Any?, minCheckIntervalMs: Any?, mockScenario: UpdateMockScenario?, marker: Void?) :
        this(baseUrl, timeoutMs as ULong?, minCheckIntervalMs as ULong?, mockScenario)

    public companion object
}
