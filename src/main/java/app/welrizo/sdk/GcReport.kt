package app.welrizo.sdk

/**
 * Every counter is ULong, so none of them can ever be negative.
 */
data class GcReport(
    @get:JvmName("getReclaimedBytes_s_VKNKU") var reclaimedBytes: ULong,
    @get:JvmName("getReclaimedCount_s_VKNKU") var reclaimedCount: ULong,
    @get:JvmName("getSkippedInGrace_s_VKNKU") var skippedInGrace: ULong,
    @get:JvmName("getDanglingRows_s_VKNKU") var danglingRows: ULong,
    var danglingSamples: List<String>,
    var dryRun: Boolean,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(reclaimedBytes: Long, reclaimedCount: Long, skippedInGrace: Long, danglingRows: Long, danglingSamples: List<String>, dryRun: Boolean, marker: Void?) :
        this(reclaimedBytes.toULong(), reclaimedCount.toULong(), skippedInGrace.toULong(), danglingRows.toULong(), danglingSamples, dryRun)

    companion object
}
