/*
 * Carries why a license activation was refused: a subcode, the effective status, reasons and
 * capabilities.
 */
package app.welrizo.sdk

/**
 * License activation denial details.
 */
data class LicenseActivationDenialDetails(
    var subcode: LicenseActivationDenialSubcode,
    var effectiveStatus: LicenseStatus,
    var reasons: List<LicenseReason>,
    var capabilities: LicenseCapabilities,
) {
    /**
     * Empty, yet it lets extension functions be called on the type name.
     */
    companion object {}
}
