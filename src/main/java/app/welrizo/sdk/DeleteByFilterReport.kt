package app.welrizo.sdk

/**
 * 「按条件清理」的结果报告。
 */
public data class DeleteByFilterReport(
    public var matchedCount: ULong,
    public var protectedExcludedCount: ULong,
    public var estimatedReclaimBytes: ULong,
    public var sampleIds: List<String>,
    public var deletedCount: ULong,
    public var capped: Boolean,
) {
    /**
     * Removing this would break any extension declared on DeleteByFilterReport.Companion.
     */
    public companion object
}
