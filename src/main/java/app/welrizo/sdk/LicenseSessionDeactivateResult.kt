package app.welrizo.sdk

data class LicenseSessionDeactivateResult(
    /** Deactivation status. */
    var deactivated: Boolean,
    /** Session snapshot version after deactivation. */
    var sessionVersion: ULong,
    /** Deactivation timestamp, if present. */
    var deactivatedAt: ULong?,
) {
    /**
     * The empty companion lets extension functions be called on the type name.
     */
    companion object
}
