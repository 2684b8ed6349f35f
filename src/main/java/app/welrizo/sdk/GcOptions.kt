package app.welrizo.sdk

/**
 * graceMs is unsigned, so a negative grace period cannot be expressed.
 */
data class GcOptions(
    var dryRun: Boolean,
    var graceMs: ULong,
    var scope: GcScope,
) {
    companion object
}
