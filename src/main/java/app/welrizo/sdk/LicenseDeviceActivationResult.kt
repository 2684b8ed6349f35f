/*
 * Bundles license details with a session token string and session info in one mutable value.
 */
package app.welrizo.sdk

data class LicenseDeviceActivationResult(
    var license: LicenseDetails,
    var licenseSessionToken: String,
    var session: LicenseSessionInfo
) {
    companion object
}
