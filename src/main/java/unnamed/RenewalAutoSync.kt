/*
 * Finalizes store renewal purchases against the active licence. Two collectors, one on the licence
 * snapshot flow and one on the purchase flow, each call autoSyncRenewals with the latest value of
 * the other side, so a change on either side reruns the check. Each qualifying purchase is keyed
 * by product id and token and tracked in three lock-guarded collections. Because of these, a key
 * is never attempted twice at once, is retried at most once a minute, and is skipped after it
 * succeeds. A successful pass acknowledges the returned tokens and forces a licence refresh.
 */
package unnamed

import android.content.Context
import app.welrizo.sdk.LicenseSnapshot
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RenewalAutoSync(
    context: Context,
    val licenseRepository: BillingManager,
    val scope: CoroutineScope,
    private val cloudClient: AnalyticsTracker,
) {
    /**
     * Guards finalizedIds, pendingIds and lastAttemptMillis, which both collectors can touch at
     * the same time.
     */
    private val lock = Any()
    private val finalizedIds = mutableSetOf<String>()
    private val pendingIds = mutableSetOf<String>()
    private val lastAttemptMillis = mutableMapOf<String, Long>()

    @Volatile
    private var syncing = false

    /** Set once the two observers below are launched, so they run once per coordinator. */
    @Volatile
    var started = false

    /** Each licence snapshot re-checks the current purchases for renewals to finalize. */
    suspend fun observeLicenseState() {
        cloudClient.snapshotFlow.collect { snapshot ->
            autoSyncRenewals(snapshot, licenseRepository.purchasesFlow.value)
        }
    }

    /** Each purchase list from the store is checked against the current licence. */
    suspend fun observeRenewals() {
        licenseRepository.purchasesFlow.collect { products ->
            autoSyncRenewals(cloudClient.snapshotFlow.value, products)
        }
    }

    suspend fun autoSyncRenewals(
        snapshot: LicenseSnapshot,
        products: List<Purchase>,
    ) {
        // Falls back to details.id when licenseId is null. A null or blank id, or no active
        // licence session, ends the pass before any tracking state changes.
        val licenseId = snapshot.licenseId ?: snapshot.details?.id
        if (licenseId.isNullOrBlank() || !LicenseStateHelper.hasActiveLicenseSession(snapshot)) {
            return
        }

        // Keeps only purchases whose purchaseState equals 1 (purchased) and whose product list
        // contains a renewal product id.
        val renewalProducts = products.filter {
            it.purchaseState == PURCHASE_STATE_PURCHASED &&
                it.products.findRenewalProductId() != null
        }
        if (renewalProducts.isEmpty()) return

        // The key pairs product id and token: product "welrizo_renewal_perpetual_0_12_v2" with
        // token "abc" gives "welrizo_renewal_perpetual_0_12_v2::abc".
        val candidateKeys = renewalProducts.mapNotNull { purchase ->
            purchase.products.findRenewalProductId()?.let { productId ->
                "$productId::${purchase.purchaseToken}"
            }
        }.toSet()

        synchronized(lock) {
            // Drops keys whose purchase no longer appears, so all three collections stay limited
            // to the current purchase list; a purchase that reappears later is treated as new.
            finalizedIds.retainAll(candidateKeys)
            pendingIds.retainAll(candidateKeys)
            lastAttemptMillis.keys.retainAll(candidateKeys)
        }

        var hasNewlyActivatedEntitlement = false
        for (purchase in renewalProducts) {
            val productId = purchase.products.findRenewalProductId() ?: continue
            val purchaseToken = purchase.purchaseToken
            val uniqueKey = "$productId::$purchaseToken"
            val now = System.currentTimeMillis()
            // Skip keys already handled or in flight, and retry a key at most once a minute.
            val shouldAttempt = synchronized(lock) {
                if (uniqueKey in finalizedIds || uniqueKey in pendingIds) {
                    false
                } else {
                    // For example, a key attempted at 10_000 ms is skipped at 69_999 and retried
                    // at 70_000. A key never tried defaults to 0, so it qualifies at once.
                    val last = lastAttemptMillis[uniqueKey] ?: 0L
                    if (now - last < 60_000L) {
                        false
                    } else {
                        // Recording the attempt and marking the key pending in the same locked
                        // block keeps a concurrent pass from picking up the same key.
                        lastAttemptMillis[uniqueKey] = now
                        pendingIds.add(uniqueKey)
                        true
                    }
                }
            }
            if (!shouldAttempt) continue

            runCatching {
                // The renewal call runs on the IO dispatcher; an exception from it or from
                // acknowledgePurchases lands in onFailure.
                val payload = withContext(Dispatchers.IO) {
                    LicenseRenewalCoroutine().renewGooglePlayPurchase(
                        productId = productId,
                        purchaseToken = purchaseToken,
                        repository = cloudClient,
                    )
                }
                licenseRepository.acknowledgePurchases(payload.tokens)
            }.onSuccess {
                synchronized(lock) {
                    pendingIds.remove(uniqueKey)
                    finalizedIds.add(uniqueKey)
                }
                hasNewlyActivatedEntitlement = true
                LogUtil.logInfo("auto-finalized renewal productId=$productId", TAG)
            }.onFailure { throwable ->
                synchronized(lock) {
                    // A failed key leaves pending but keeps its attempt time, so it waits out the
                    // one-minute window before its next try.
                    pendingIds.remove(uniqueKey)
                }
                LogUtil.logError("auto-finalize renewal failed productId=$productId: ${throwable.message}", TAG)
            }
        }

        // A single forced server refresh after the loop covers every renewal finalized in this
        // pass, and a failure of that refresh is only logged.
        if (hasNewlyActivatedEntitlement) {
            runCatching {
                cloudClient.refresh(forceServerCheck = true)
            }.onFailure { throwable ->
                LogUtil.logError("refresh after renewal auto-sync failed: ${throwable.message}", TAG)
            }
        }
    }

    companion object {
        private const val TAG: String = "RenewalAutoSync"
        private const val PURCHASE_STATE_PURCHASED: Int = 1
        private const val LEGACY_RENEWAL_PRODUCT_ID: String = "welrizo_renewal_perpetual_0_12"
        private const val TIERED_RENEWAL_PRODUCT_PREFIX: String = "welrizo_renewal_perpetual_0_12_v"

        /**
         * Returns the first id that equals the legacy id, or the tiered prefix followed by text
         * that parses as an Int. For example, the prefix plus "2" matches, while the prefix plus
         * "x" or the bare prefix does not.
         */
        private fun List<String>.findRenewalProductId(): String? {
            forEach { productId ->
                if (productId == LEGACY_RENEWAL_PRODUCT_ID) return productId
                if (productId.startsWith(TIERED_RENEWAL_PRODUCT_PREFIX) &&
                    productId.removePrefix(TIERED_RENEWAL_PRODUCT_PREFIX).toIntOrNull() != null
                ) {
                    return productId
                }
            }
            return null
        }
    }
}
