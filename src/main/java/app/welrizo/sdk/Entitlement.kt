package app.welrizo.sdk

import unnamed.qf6

/**
 * Allowed and reason are always present, but expiresAt and limit may be null.
 */
data class Entitlement(
  var allowed: Boolean,
  var reason: EntitlementReason,
  var expiresAt: qf6?,
  var limit: FeatureLimit?,
) {
  companion object
}
