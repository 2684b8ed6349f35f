package app.welrizo.sdk

data class IconGcReport(
    @get:JvmName("getReclaimedBytes_s_VKNKU") var reclaimedBytes: ULong,
    @get:JvmName("getReclaimedCount_s_VKNKU") var reclaimedCount: ULong,
    var dryRun: Boolean
): Any() {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(reclaimedBytes: Long, reclaimedCount: Long, dryRun: Boolean, marker: Void?) :
        this(reclaimedBytes.toULong(), reclaimedCount.toULong(), dryRun)

    /**
     * Unsigned counters print as plain decimal numbers, reflecting current values since fields are
     * mutable.
     */
    override fun toString(): String =
        "IconGcReport(reclaimedBytes=${reclaimedBytes.toULong()}, reclaimedCount=${reclaimedCount.toULong()}, dryRun=$dryRun)"

    companion object
}
