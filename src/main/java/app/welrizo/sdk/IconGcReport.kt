package app.welrizo.sdk

data class IconGcReport(
    var reclaimedBytes: ULong,
    var reclaimedCount: ULong,
    var dryRun: Boolean
): Any() {
    /**
     * Unsigned counters print as plain decimal numbers, reflecting current values since fields are
     * mutable.
     */
    override fun toString(): String =
        "IconGcReport(reclaimedBytes=${reclaimedBytes.toULong()}, reclaimedCount=${reclaimedCount.toULong()}, dryRun=$dryRun)"

    companion object
}
