package unnamed

/**
 * Where a capture source's process stands: not known, starting, running, waiting for a permission
 * (BackoffDelay), or backing off before a restart ([BackingOffState]).
 */
interface SourceStatus {
    object Unknown : SourceStatus {
        override fun toString() = "Unknown"
    }

    object HealthStarting : SourceStatus {
        override fun toString() = "Starting"
    }

    object Running : SourceStatus {
        override fun toString() = "Running"
    }

    object BackoffDelay : SourceStatus {
        override fun toString() = "WaitingForPermission"
    }
}

/** A capture source's connection states besides [Failure]. */
object ConnectionStopped : ResultBase() {
    override fun toString() = "Stopped"
}

object ConnectionStarting : ResultBase() {
    override fun toString() = "Starting"
}

object ConnectionConnected : ResultBase() {
    override fun toString() = "Connected"
}

/** A capture source's health besides [DegradedState], [FailedState] and [HealthyState]. */
object HealthyHealth : HealthState() {
    override fun toString() = "Healthy"
}

object StartingHealth : HealthState() {
    override fun toString() = "Starting"
}

/** The copy the diagnostics' callers make with named fields; unnamed ones keep their value. */
fun SourceDiagnostics.copy(
    lifetimeRestartCount: Long = this.lifetimeRestartCount,
    consecutiveRestartCount: Int = this.consecutiveRestartCount,
    lastExitCode: Int? = this.lastExitCode,
    lastExitAt: Long? = this.lastExitAt,
    healthySince: Long? = this.healthySince,
    lastStateTransition: Long = this.lastStateTransition,
    lastFailureReason: String? = this.lastFailureReason,
    nextBackoffMs: Long? = this.nextBackoffMs,
): SourceDiagnostics = SourceDiagnostics(
    lifetimeRestartCount, consecutiveRestartCount, lastExitCode, lastExitAt,
    healthySince, lastStateTransition, lastFailureReason, nextBackoffMs,
)
