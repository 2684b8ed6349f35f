package app.welrizo.sdk

/**
 * Per-invocation options for a retention run.
 */
data class RetentionRunOptions(
    var dryRun: Boolean,
    var backfillFirst: Boolean,
    var vacuumAfter: Boolean,
) {
    /**
     * The empty companion lets extension functions be declared on RetentionRunOptions itself.
     */
    companion object
}
