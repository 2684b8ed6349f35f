package app.welrizo.sdk

/**
 * Sealed, so every push outcome is one of these three subclasses and a `when` over them is
 * exhaustive.
 */
sealed class CloudRealtimePushOutcome {
    data class DeferredBySize(
        @get:JvmName("getActualBytes_s_VKNKU") val actualBytes: ULong,
        @get:JvmName("getLimitBytes_s_VKNKU") val limitBytes: ULong,
    ) : CloudRealtimePushOutcome() {
        // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
        // Kotlin's own constructor takes its marker.
        constructor(actualBytes: Long, limitBytes: Long, marker: Void?) :
            this(actualBytes.toULong(), limitBytes.toULong())

        companion object
    }

    data class NotEligible(
        val reason: CloudRealtimeNotEligibleReason,
    ) : CloudRealtimePushOutcome() {
        companion object
    }

    data class Sent(
        val transferId: String,
        @get:JvmName("getPackedBytes_s_VKNKU") val packedBytes: ULong,
    ) : CloudRealtimePushOutcome() {
        // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
        // Kotlin's own constructor takes its marker.
        constructor(transferId: String, packedBytes: Long, marker: Void?) :
            this(transferId, packedBytes.toULong())

        companion object
    }

    companion object
}
