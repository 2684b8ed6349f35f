package app.welrizo.sdk

/** Counts of program rules and kept usage totals. */
data class KeptInfo(
    @get:JvmName("getRules_pVg5ArA") var rules: UInt,
    @get:JvmName("getUsageRows_s_VKNKU") var usageRows: ULong,
    @get:JvmName("getUsageUnits_s_VKNKU") var usageUnits: ULong,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(rules: Int, usageRows: Long, usageUnits: Long, marker: Void?) :
        this(rules.toUInt(), usageRows.toULong(), usageUnits.toULong())

    /**
     * Empty companion allows extensions declared on KeptInfo.Companion without adding state.
     */
    companion object {}
}
