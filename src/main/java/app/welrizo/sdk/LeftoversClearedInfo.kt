package app.welrizo.sdk

/** Counts of cleared program rules and usage rows. */
data class LeftoversClearedInfo(
    @get:JvmName("getRules_pVg5ArA") var rules: UInt,
    @get:JvmName("getUsageRows_s_VKNKU") var usageRows: ULong,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(rules: Int, usageRows: Long, marker: Void?) :
        this(rules.toUInt(), usageRows.toULong())

    /**
     * Empty companion lets extensions attach to LeftoversClearedInfo.Companion without holding
     * state.
     */
    companion object {}
}
