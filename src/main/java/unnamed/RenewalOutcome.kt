package unnamed

import app.welrizo.sdk.LicenseDetails

/** What a finalized store renewal gives: the renewed licence, its id and the purchase tokens to acknowledge. */
data class RenewalOutcome(
    val license: LicenseDetails,
    val email: String?,
    val licenseId: String,
    val tokens: Set<String>,
    val message: String?,
)
