/*
 * Holds one mutable record of license state, where every field except the session-token flag may
 * be null.
 */
package app.welrizo.sdk

data class LicenseSnapshot(
    var email: String?,
    var licenseId: String?,
    var details: LicenseDetails?,
    var iapReceipt: LicenseIapReceipt?,
    var sessionStatus: LicenseSessionStatus?,
    var sessionCheckAction: LicenseSessionCheckAction?,
    var hasLicenseSessionToken: Boolean,
) {
    companion object
}
