package unnamed

/** One retention run as RetentionCoordinator.logResult logs it. */
data class RetentionLogEntry(
    val triggers: Set<RetentionTrigger>,
    val outcome: RetentionOutcome,
    val durationMs: Long,
    val result: RetentionResult,
    val retry: RetryState,
)

/** How a retention run ended. */
enum class RetentionResult {
    Success,
    SdkError,
}
