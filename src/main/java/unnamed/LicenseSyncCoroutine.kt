/*
 * Two overloads work with a RenewalAutoSync: one passes a snapshot and its purchases on to renewal
 * auto-sync, and the other refreshes purchases.
 */
package unnamed

import app.welrizo.sdk.LicenseSnapshot
import com.android.billingclient.api.Purchase

internal suspend fun licenseSyncCoroutine(
    repository: RenewalAutoSync,
    payload: Pair<LicenseSnapshot, List<Purchase>>,
) {
    repository.autoSyncRenewals(
        snapshot = payload.first,
        products = payload.second,
    )
}

internal suspend fun licenseSyncCoroutine(
    repository: RenewalAutoSync,
) {
    // runCatching discards every exception from the refresh, cancellation included, so the caller
    // never sees a failure.
    runCatching { repository.licenseRepository.refreshPurchases() }
}
