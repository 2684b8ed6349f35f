package unnamed

import app.welrizo.sdk.LicenseGooglePlayPurchase
import app.welrizo.sdk.LicenseIapIngestAckAction
import app.welrizo.sdk.LicenseIapIngestItem
import app.welrizo.sdk.LicenseIapIngestPurpose
import app.welrizo.sdk.LicensePurchase
import app.welrizo.v1.manager.license.LicenseManagerException

/** A renewal the licence server accepted: the purchase tokens the store may now acknowledge. */
class LicenseRenewal(val purchases: Set<String>)

/**
 * Hands the Google Play purchase of [productId] to the licence server to renew the licence with
 * it. Only a licence the server returns renews it; without one the renewal fails.
 */
suspend fun AnalyticsTracker.renewPurchase(productId: String, purchaseToken: String): LicenseRenewal {
    val purchase = LicenseGooglePlayPurchase(productId, purchaseToken, context.packageName, null)
    val result = managerFor(null).ingestIapPurchases(
        LicenseIapIngestPurpose.RESTORE,
        listOf(LicenseIapIngestItem(LicensePurchase.GooglePlay(purchase), purchaseToken)),
        null,
    )
    if (result.license == null) {
        throw LicenseManagerException(LicenseFailure.NO_ACTIVE_PURCHASES)
    }
    // The one item handed in is this purchase; the server says whether the store may finish it.
    val finished = result.items.any { it.ackAction == LicenseIapIngestAckAction.FINISH }
    return LicenseRenewal(if (finished) setOf(purchaseToken) else emptySet())
}
