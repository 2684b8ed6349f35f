package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The pro screen's side of in-app billing, on top of the app's [BillingManager]: the purchases
 * the store reports, the upgrade price and restore. What the store answers is taken as it is; no
 * purchase is assumed.
 */
class IapManager(val billing: BillingManager) {
    val purchaseFlowEvents = MutableStateFlow<PurchaseFlowEvent?>(null)

    /** The store's purchases, one list per refresh (subscriptions and one-time items together). */
    fun observeActivePurchases(): Flow<List<List<Purchase>>> = billing.purchasesFlow.map { listOf(it) }

    fun observePurchaseFlowEvents(): StateFlow<PurchaseFlowEvent?> = purchaseFlowEvents.asStateFlow()

    /** Throws when the billing client does not connect, so callers see the store as unreachable. */
    suspend fun ensureConnected() {
        check(billing.awaitConnection()) { "Billing client is not connected" }
    }

    /**
     * The store's formatted price of productId, or null when the store does not answer. The
     * seat label is the one passed in.
     */
    suspend fun getSubscriptionPrice(productId: String, fallbackPersonaLabel: String): IapPriceState {
        val details = if (billing.awaitConnection()) queryProductDetails(productId) else null
        val price = details?.oneTimePurchaseOfferDetails?.formattedPrice
            ?: details?.subscriptionOfferDetails?.firstOrNull()
                ?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
        return IapPriceState(productId, price, fallbackPersonaLabel)
    }

    suspend fun restorePurchases(): Result<List<Purchase>> = runCatching {
        ensureConnected()
        billing.refreshPurchases()
        billing.purchases.value
    }

    fun findPurchaseByProductId(productId: String): Purchase? = billing.findPurchaseByProductId(productId)

    suspend fun refreshPurchases() = billing.refreshPurchases()

    suspend fun acknowledgePurchases(tokens: Set<String>) = billing.acknowledgePurchases(tokens)

    private suspend fun queryProductDetails(productId: String): ProductDetails? =
        suspendCancellableCoroutine { cont ->
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
            val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
            billing.billingClient.queryProductDetailsAsync(params) { result, details ->
                cont.resume(
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        details.productDetailsList.firstOrNull { it.productId == productId }
                    } else {
                        null
                    }
                )
            }
        }
}

/** The upgrade price (null until the store answers) and the seat label it is sold with. */
data class IapPriceState(
    val productId: String,
    val price: String?,
    val personaLabel: String,
) {
    fun seatCount(): Int = personaLabel.filter { it.isDigit() }.toIntOrNull() ?: 0
}
