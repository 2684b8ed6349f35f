/*
 * Models pro access as one of three states: inactive, active without a license (optionally bound
 * to an email), or active with a license snapshot carrying expiry and overallocation flags.
 */
package app.welrizo.v1.bean.enums

import app.welrizo.sdk.LicenseSnapshot
import unnamed.LicenseExpiryState

sealed class ProAccessState {
    object Inactive : ProAccessState()

    data class ActiveNoLicense(
        val boundEmail: String? = null
    ) : ProAccessState()

    data class ActiveWithLicense(
        val snapshot: LicenseSnapshot,
        val expiryState: LicenseExpiryState = LicenseExpiryState.PERPETUAL,
        val isOverallocated: Boolean = false
    ) : ProAccessState() {
        val isExpired: Boolean
            get() = expiryState == LicenseExpiryState.EXPIRED

        val isExpiring: Boolean
            get() = expiryState == LicenseExpiryState.EXPIRING

        /**
         * Overallocation always invalidates; otherwise only PERPETUAL or VALID counts, so EXPIRING
         * is not valid here.
         */
        val isValid: Boolean
            get() = !isOverallocated &&
                (expiryState == LicenseExpiryState.PERPETUAL || expiryState == LicenseExpiryState.VALID)
    }
}
