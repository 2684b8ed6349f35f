package app.welrizo.sdk

/** Result of a prune batch. */
data class CloudPruneReport(
    /** Number of blobs removed by this batch. */
    @get:JvmName("getPrunedCount_s_VKNKU") var prunedCount: ULong,
    /** Bytes reclaimed by this batch. */
    @get:JvmName("getReclaimedBytes_s_VKNKU") var reclaimedBytes: ULong,
    /** True when this was a dry-run preview. */
    var dryRun: Boolean,
    /** True when the prune was refused by a gate. */
    var blockedByGate: Boolean,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(prunedCount: Long, reclaimedBytes: Long, dryRun: Boolean, blockedByGate: Boolean, marker: Void?) :
        this(prunedCount.toULong(), reclaimedBytes.toULong(), dryRun, blockedByGate)

    /**
     * Kotlin allows companion extensions only when a companion exists, hence this empty one.
     */
    companion object;
}
