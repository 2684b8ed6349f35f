package app.welrizo.sdk

/**
 * Sealed, so a `when` over these reasons must cover all three.
 */
sealed class CloudRealtimeNotEligibleReason {
    object BackendUnsupported : CloudRealtimeNotEligibleReason()
    object Disabled : CloudRealtimeNotEligibleReason()
    data class TooLarge(
        @get:JvmName("getPackedBytes_s_VKNKU") val packedBytes: ULong,
        @get:JvmName("getMaxBytes_s_VKNKU") val maxBytes: ULong,
    ) : CloudRealtimeNotEligibleReason() {
        // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
        // Kotlin's own constructor takes its marker.
        constructor(packedBytes: Long, maxBytes: Long, marker: Void?) :
            this(packedBytes.toULong(), maxBytes.toULong())

        companion object
    }

    companion object
}
