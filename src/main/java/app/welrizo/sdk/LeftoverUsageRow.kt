package app.welrizo.sdk

/**
 * Leftover usage counts for a stored program.
 */
data class LeftoverUsageRow(
    var program: String,
    @get:JvmName("getRows_s_VKNKU") var rows: ULong,
    @get:JvmName("getUnits_s_VKNKU") var units: ULong,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(program: String, rows: Long, units: Long, marker: Void?) :
        this(program, rows.toULong(), units.toULong())

    /**
     * Equality compares program, rows and units together, as with any data class.
     */
    companion object {}
}
