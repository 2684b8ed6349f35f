/*
 * Four mutable boolean flags; data class equality compares all four together.
 */
package app.welrizo.sdk

data class LicenseCapabilities(
    var canUseFeatures: Boolean,
    var canActivateDevice: Boolean,
    var canRefreshSession: Boolean,
    var canIssueOfflineCredential: Boolean,
) {
    companion object
}
