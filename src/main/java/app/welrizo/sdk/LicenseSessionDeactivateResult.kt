package app.welrizo.sdk

data class LicenseSessionDeactivateResult(
    /** Deactivation status. */
    var deactivated: Boolean,
    /** Session snapshot version after deactivation. */
    @get:JvmName("getSessionVersion_s_VKNKU") var sessionVersion: ULong,
    /** Deactivation timestamp, if present. */
    @get:JvmName("getDeactivatedAt_6VbMDqA") var deactivatedAt: ULong?,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(deactivated: Boolean, sessionVersion: Long, deactivatedAt: Any?, marker: Void?) :
        this(deactivated, sessionVersion.toULong(), deactivatedAt as ULong?)

    /**
     * The empty companion lets extension functions be called on the type name.
     */
    companion object
}
