package app.welrizo.sdk

/**
 * Leftover usage counts for a stored program.
 */
data class LeftoverUsageRow(
    var program: String,
    var rows: ULong,
    var units: ULong,
) {
    /**
     * Equality compares program, rows and units together, as with any data class.
     */
    companion object {}
}
