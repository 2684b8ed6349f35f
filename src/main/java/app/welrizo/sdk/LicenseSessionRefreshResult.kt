/*
 * Mutable result of a license session refresh; status and versions are always set, while the
 * token, session, license, failure reason and message may be null.
 */
package app.welrizo.sdk

data class LicenseSessionRefreshResult(
    var status: LicenseSessionStatus,
    var versions: LicenseSessionVersions,
    /** License session token. */
    var licenseSessionToken: String?,
    var session: LicenseSessionInfo?,
    var license: LicenseDetails?,
    var failureReason: LicenseSessionRefreshFailureReason?,
    var message: String?,
) {
    companion object
}
