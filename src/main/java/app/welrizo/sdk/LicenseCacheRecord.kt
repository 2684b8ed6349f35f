/*
 * Mutable record of seven fields, each nullable, so a partly filled entry is valid; data class
 * equality and copy cover all seven.
 */
package app.welrizo.sdk

data class LicenseCacheRecord(
    var email: String?,
    var licenseId: String?,
    var iapReceipt: LicenseIapReceipt?,
    var licenseSessionToken: String?,
    var sessionStatus: LicenseSessionStatus?,
    var sessionCheckAction: LicenseSessionCheckAction?,
    var details: LicenseDetails?,
) {
    companion object
}
