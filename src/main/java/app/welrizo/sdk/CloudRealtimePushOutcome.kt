package app.welrizo.sdk

/**
 * Sealed, so every push outcome is one of these three subclasses and a `when` over them is
 * exhaustive.
 */
sealed class CloudRealtimePushOutcome {
    data class DeferredBySize(
        val actualBytes: ULong,
        val limitBytes: ULong,
    ) : CloudRealtimePushOutcome() {
        companion object
    }

    data class NotEligible(
        val reason: CloudRealtimeNotEligibleReason,
    ) : CloudRealtimePushOutcome() {
        companion object
    }

    data class Sent(
        val transferId: String,
        val packedBytes: ULong,
    ) : CloudRealtimePushOutcome() {
        companion object
    }

    companion object
}
