/*
 * Holds an error message with an optional code, subcode and denial details.
 */
package app.welrizo.sdk

data class LicenseWorkflowErrorInfo(
    var code: Long?,
    var subcode: String?,
    var message: String,
    var activationDenial: LicenseActivationDenialDetails?,
) {
    companion object
}
