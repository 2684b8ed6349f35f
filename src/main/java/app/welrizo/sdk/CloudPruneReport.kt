package app.welrizo.sdk

/** Result of a prune batch. */
data class CloudPruneReport(
    /** Number of blobs removed by this batch. */
    var prunedCount: ULong,
    /** Bytes reclaimed by this batch. */
    var reclaimedBytes: ULong,
    /** True when this was a dry-run preview. */
    var dryRun: Boolean,
    /** True when the prune was refused by a gate. */
    var blockedByGate: Boolean,
) {
    /**
     * Kotlin allows companion extensions only when a companion exists, hence this empty one.
     */
    companion object;
}
