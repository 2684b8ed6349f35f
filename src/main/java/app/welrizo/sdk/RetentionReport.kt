/*
 * Records one retention run: whether it was evaluated, its state, five unsigned counts and byte
 * totals, an optional GcReport and VacuumReport, and whether it was a dry run.
 */
package app.welrizo.sdk

data class RetentionReport(
    var evaluated: Boolean,
    var state: RetentionEvalState,
    @get:JvmName("getToDeleteCount_s_VKNKU") var toDeleteCount: kotlin.ULong,
    @get:JvmName("getDeletedCount_s_VKNKU") var deletedCount: kotlin.ULong,
    @get:JvmName("getEstimatedReclaimBytes_s_VKNKU") var estimatedReclaimBytes: kotlin.ULong,
    @get:JvmName("getUnaccountedCount_s_VKNKU") var unaccountedCount: kotlin.ULong,
    @get:JvmName("getProtectedBytes_s_VKNKU") var protectedBytes: kotlin.ULong,
    var gc: GcReport?,
    var vacuumed: VacuumReport?,
    var dryRun: Boolean,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(evaluated: Boolean, state: RetentionEvalState, toDeleteCount: Long, deletedCount: Long, estimatedReclaimBytes: Long, unaccountedCount: Long, protectedBytes: Long, gc: GcReport?, vacuumed: VacuumReport?, dryRun: Boolean, marker: Void?) :
        this(evaluated, state, toDeleteCount.toULong(), deletedCount.toULong(), estimatedReclaimBytes.toULong(), unaccountedCount.toULong(), protectedBytes.toULong(), gc, vacuumed, dryRun)

    /**
     * Empty, but gives extensions a RetentionReport.Companion receiver.
     */
    companion object
}
