package app.welrizo.sdk

/**
 * graceMs is unsigned, so a negative grace period cannot be expressed.
 */
data class GcOptions(
    var dryRun: Boolean,
    @get:JvmName("getGraceMs_s_VKNKU") var graceMs: ULong,
    var scope: GcScope,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(dryRun: Boolean, graceMs: Long, scope: GcScope, marker: Void?) :
        this(dryRun, graceMs.toULong(), scope)

    companion object
}
