package unnamed

import app.welrizo.sdk.EntitlementReason

/** The answer of an entitlement check: allowed, denied (with the quota when one was exceeded), or the check failed. */
sealed interface EntitlementResult

data object EntitlementAllowed : EntitlementResult

data class EntitlementDenied(
    @JvmField val reason: EntitlementReason,
    @JvmField val limitUsed: Int?,
    @JvmField val limitMax: Int?,
) : EntitlementResult

data class EntitlementError(@JvmField val error: Throwable) : EntitlementResult
