package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CompletableDeferred

/** The purchases of one product type ("inapp" or "subs"), awaited; the store's answer is passed on as it comes. */
suspend fun BillingClient.queryPurchasesAsync(productType: String): PurchasesResult {
    val deferred = CompletableDeferred<PurchasesResult>()
    val callback = ObjectHolder2(deferred)
    queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build()) { result, list ->
        callback.submitRequest(result, list)
    }
    return deferred.await()
}
