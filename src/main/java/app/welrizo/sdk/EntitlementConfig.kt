/*
 * Holds two separate entitlement sets, one for the free case and one for the licensed case.
 */
package app.welrizo.sdk

data class EntitlementConfig(
  var free: Entitlements,
  var licensed: Entitlements,
) {
  companion object
}
