/*
 * Mutable value holder for one device's identity, platform, type and optional display name.
 */
package app.welrizo.sdk

data class LicenseActivationDevice(
    var id: String,
    var os: String,
    var osVersion: String,
    var type: LicenseActivationDeviceType,
    var displayName: String?,
) {
    companion object
}
