package app.welrizo.sdk



/**
 * Allowed and reason are always present, but expiresAt and limit may be null.
 */
data class Entitlement(
  var allowed: Boolean,
  var reason: EntitlementReason,
  @get:JvmName("getExpiresAt_6VbMDqA") var expiresAt: ULong?,
  var limit: FeatureLimit?,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(allowed: Boolean, reason: EntitlementReason, expiresAt: Any?, limit: FeatureLimit?, marker: Void?) :
        this(allowed, reason, expiresAt as ULong?, limit)

  companion object
}
