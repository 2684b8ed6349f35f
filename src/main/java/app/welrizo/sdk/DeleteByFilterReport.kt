package app.welrizo.sdk

/**
 * 「按条件清理」的结果报告。
 */
public data class DeleteByFilterReport(
    public @get:JvmName("getMatchedCount_s_VKNKU") var matchedCount: ULong,
    public @get:JvmName("getProtectedExcludedCount_s_VKNKU") var protectedExcludedCount: ULong,
    public @get:JvmName("getEstimatedReclaimBytes_s_VKNKU") var estimatedReclaimBytes: ULong,
    public var sampleIds: List<String>,
    public @get:JvmName("getDeletedCount_s_VKNKU") var deletedCount: ULong,
    public var capped: Boolean,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(matchedCount: Long, protectedExcludedCount: Long, estimatedReclaimBytes: Long, sampleIds: List<String>, deletedCount: Long, capped: Boolean, marker: Void?) :
        this(matchedCount.toULong(), protectedExcludedCount.toULong(), estimatedReclaimBytes.toULong(), sampleIds, deletedCount.toULong(), capped)

    /**
     * Removing this would break any extension declared on DeleteByFilterReport.Companion.
     */
    public companion object
}
