package app.welrizo.sdk

/** Counts of cleared program rules and usage rows. */
data class LeftoversClearedInfo(
    var rules: UInt,
    var usageRows: ULong,
) {
    /**
     * Empty companion lets extensions attach to LeftoversClearedInfo.Companion without holding
     * state.
     */
    companion object {}
}
