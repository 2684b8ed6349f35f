/*
 * Mutable result of a license session check; status, action and versions are non-null, and the
 * other fields may be null.
 */
package app.welrizo.sdk

data class LicenseSessionCheckResult(
    var status: LicenseSessionStatus,
    var action: LicenseSessionCheckAction,
    var versions: LicenseSessionVersions,
    var session: LicenseSessionInfo?,
    var license: LicenseDetails?,
    var failureReason: LicenseSessionRefreshFailureReason?,
    var message: String?,
) {
    companion object
}
