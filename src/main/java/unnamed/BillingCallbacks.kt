package unnamed

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/** A purchase made or changed in the store triggers a fresh read of all purchases. */
class PurchasesUpdateCallback(private val manager: BillingManager) : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            manager.scope.launch { manager.refreshPurchases() }
        }
    }
}

/**
 * Connection outcome: ready on success; the retryable codes and a lost service go through the
 * manager's backoff, any other code marks the connection as failed.
 */
class PendingConnection(private val manager: BillingManager) : BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            manager.isConnected.set(true)
            manager.retryCount = 0
            manager.connectionFailure.value = null
            manager.isReady.value = true
            return
        }
        manager.isConnected.set(false)
        manager.isReady.value = false
        if (result.responseCode in BillingManager.RETRY_RESPONSE_CODES) {
            manager.scheduleReconnect("setup code ${result.responseCode}: ${result.debugMessage}")
        } else {
            manager.connectionFailure.value = true
        }
    }

    override fun onBillingServiceDisconnected() {
        manager.isConnected.set(false)
        manager.isReady.value = false
        manager.scheduleReconnect("service disconnected")
    }
}

suspend fun delayedReconnect(delayMillis: Long, manager: BillingManager) {
    delay(delayMillis)
    manager.startConnection()
}

/** Kind 1 lists the purchases of a product type (empty on failure); kind 0 consumes a purchase token. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> runBillingCoroutine(arg: String, manager: BillingManager, kind: Int): T {
    val client = manager.billingClient
    return if (kind == 1) {
        suspendCancellableCoroutine<List<Purchase>> { cont ->
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(arg).build()) { result, list ->
                cont.resume(if (result.responseCode == BillingClient.BillingResponseCode.OK) list else emptyList())
            }
        } as T
    } else {
        suspendCancellableCoroutine<Boolean> { cont ->
            client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(arg).build()) { result, _ ->
                cont.resume(result.responseCode == BillingClient.BillingResponseCode.OK)
            }
        } as T
    }
}

fun handleRefreshedPurchases(purchases: List<Purchase>, manager: BillingManager) {
    manager.purchases.value = purchases
    manager.isRefreshing.value = false
}

suspend fun acknowledgePurchase(purchase: Purchase, manager: BillingManager): Boolean =
    suspendCancellableCoroutine { cont ->
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        manager.billingClient.acknowledgePurchase(params) { result ->
            cont.resume(result.responseCode == BillingClient.BillingResponseCode.OK)
        }
    }

suspend fun waitForReadyState(manager: BillingManager): Boolean = manager.isReady.first { it }
