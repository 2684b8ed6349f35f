/*
 * Pairs a set of entitlements with license details, which may be null.
 */
package app.welrizo.sdk

data class EntitlementSnapshot(
  var entitlements: Entitlements,
  var licenseDetails: LicenseDetails?,
) {
  companion object
}
