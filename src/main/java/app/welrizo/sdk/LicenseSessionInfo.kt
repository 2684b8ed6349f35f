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
    @get:JvmName("getIssuedAt_6VbMDqA") var issuedAt: ULong?,
    /** Session absolute expiry timestamp. */
    @get:JvmName("getExpiresAt_s_VKNKU") var expiresAt: ULong,
    /** Refresh-after timestamp. */
    @get:JvmName("getRefreshAfter_6VbMDqA") var refreshAfter: ULong?,
    /** Refresh-before timestamp. */
    @get:JvmName("getRefreshBefore_6VbMDqA") var refreshBefore: ULong?,
    /** Version snapshot. */
    var versions: LicenseSessionVersions,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(sessionId: String?, licenseId: String, deviceIdentityId: String?, status: LicenseSessionStatus, issuedAt: Any?, expiresAt: Long, refreshAfter: Any?, refreshBefore: Any?, versions: LicenseSessionVersions, marker: Void?) :
        this(sessionId, licenseId, deviceIdentityId, status, issuedAt as ULong?, expiresAt.toULong(), refreshAfter as ULong?, refreshBefore as ULong?, versions)

    companion object
}
