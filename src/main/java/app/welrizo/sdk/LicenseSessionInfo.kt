package app.welrizo.sdk

/**
 * Only licenseId, status, expiresAt and versions are required; the other fields may be null.
 */
data class LicenseSessionInfo(
    /** Session id. */
    var sessionId: String?,
    /** License id. */
    var licenseId: String,
    /** Bound device identity id. */
    var deviceIdentityId: String?,
    /** Session status. */
    var status: LicenseSessionStatus,
    /** Session issue timestamp. */
    var issuedAt: ULong?,
    /** Session absolute expiry timestamp. */
    var expiresAt: ULong,
    /** Refresh-after timestamp. */
    var refreshAfter: ULong?,
    /** Refresh-before timestamp. */
    var refreshBefore: ULong?,
    /** Version snapshot. */
    var versions: LicenseSessionVersions,
) {
    companion object
}
