package app.welrizo.sdk

/**
 * Sealed, so a `when` over these reasons must cover all three.
 */
sealed class CloudRealtimeNotEligibleReason {
    object BackendUnsupported : CloudRealtimeNotEligibleReason()
    object Disabled : CloudRealtimeNotEligibleReason()
    data class TooLarge(
        val packedBytes: ULong,
        val maxBytes: ULong,
    ) : CloudRealtimeNotEligibleReason() {
        companion object
    }

    companion object
}
