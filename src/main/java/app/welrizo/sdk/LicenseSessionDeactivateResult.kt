package app.welrizo.sdk

data class LicenseSessionDeactivateResult(
    /** Deactivation status. */
    var deactivated: Boolean,
    /** Session snapshot version after deactivation. */
    @get:JvmName("getSessionVersion_s_VKNKU") var sessionVersion: ULong,
    /** Deactivation timestamp, if present. */
    @get:JvmName("getDeactivatedAt_6VbMDqA") var deactivatedAt: ULong?,
) {
    /**
     * The empty companion lets extension functions be called on the type name.
     */
    companion object
}
