package app.welrizo.sdk

/**
 * The paired [licenseKey] / [licenseId], with the optional [activationId].
 */
public data class LicenseProfile(
    public var licenseKey: String,
    public var licenseId: String,
    public var activationId: String?,
) {
    /**
     * Hand-written, so properties added later will not print unless they are added here too.
     */
    override fun toString(): String =
        "LicenseProfile(licenseKey=$licenseKey, licenseId=$licenseId, activationId=$activationId)"

    public companion object
}
