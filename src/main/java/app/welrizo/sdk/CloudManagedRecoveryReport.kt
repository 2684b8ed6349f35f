package app.welrizo.sdk

/** Summary of a managed recovery pass. */
data class CloudManagedRecoveryReport(
    var eligible: ULong,
    var attempted: ULong,
    var uploaded: ULong,
    var deferred: ULong,
    var failed: ULong,
) {
    /**
     * Empty companion exists so extensions can target CloudManagedRecoveryReport.Companion.
     */
    companion object;
}
