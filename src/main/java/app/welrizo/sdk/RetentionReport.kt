package app.welrizo.sdk

/**
 * The counts are ULong, so subtracting a larger one wraps around rather than going negative.
 */
data class RetentionReport(
    var evaluated: Boolean,
    var state: RetentionEvalState,
    var toDeleteCount: kotlin.ULong,
    var deletedCount: kotlin.ULong,
    var estimatedReclaimBytes: kotlin.ULong,
    var unaccountedCount: kotlin.ULong,
    var protectedBytes: kotlin.ULong,
    var gc: GcReport?,
    var vacuumed: VacuumReport?,
    var dryRun: Boolean,
) {
    companion object
}
