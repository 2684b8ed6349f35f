package app.welrizo.sdk

/**
 * Fields are nullable; only mockScenario has a default, null, so callers may omit it.
 */
public data class UpdateConfig(
    public var baseUrl: kotlin.String?,
    public var timeoutMs: ULong?,
    public var minCheckIntervalMs: ULong?,
    public var mockScenario: UpdateMockScenario? = null,
) {
    public companion object
}
