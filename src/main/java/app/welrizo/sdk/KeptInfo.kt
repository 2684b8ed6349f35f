package app.welrizo.sdk

/** Counts of program rules and kept usage totals. */
data class KeptInfo(
    var rules: UInt,
    var usageRows: ULong,
    var usageUnits: ULong,
) {
    /**
     * Empty companion allows extensions declared on KeptInfo.Companion without adding state.
     */
    companion object {}
}
