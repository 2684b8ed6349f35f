package app.welrizo.sdk

/**
 * quotaBytes is nullable, so callers must handle a missing quota.
 */
data class CloudUsageBreakdown(
    @get:JvmName("getTotalUsedBytes_s_VKNKU") var totalUsedBytes: ULong,
    @get:JvmName("getQuotaBytes_6VbMDqA") var quotaBytes: ULong?,
    var byType: List<CloudTypeUsage>,
    @get:JvmName("getUnclassified_s_VKNKU") var unclassified: ULong
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(totalUsedBytes: Long, quotaBytes: Any?, byType: List<CloudTypeUsage>, unclassified: Long, marker: Void?) :
        this(totalUsedBytes.toULong(), quotaBytes as ULong?, byType, unclassified.toULong())

    companion object
}
