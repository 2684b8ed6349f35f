package app.welrizo.sdk

/**
 * Every counter is ULong, so none of them can ever be negative.
 */
data class GcReport(
    var reclaimedBytes: ULong,
    var reclaimedCount: ULong,
    var skippedInGrace: ULong,
    var danglingRows: ULong,
    var danglingSamples: List<String>,
    var dryRun: Boolean,
) {
    companion object
}
