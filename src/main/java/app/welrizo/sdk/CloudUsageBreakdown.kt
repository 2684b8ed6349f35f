package app.welrizo.sdk

/**
 * quotaBytes is nullable, so callers must handle a missing quota.
 */
data class CloudUsageBreakdown(
    var totalUsedBytes: ULong,
    var quotaBytes: ULong?,
    var byType: List<CloudTypeUsage>,
    var unclassified: ULong
) {
    companion object
}
