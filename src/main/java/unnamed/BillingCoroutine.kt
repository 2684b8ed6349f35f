/*
 * Runs one Play Billing operation as a suspending call, chosen by the mode set at construction:
 * consuming a purchase token or listing purchases of a product type. The same nullable string
 * holds the purchase token for CONSUME and the product type for QUERY, and each path checks it for
 * null before use. run only dispatches to the matching private method.
 */
package unnamed

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.suspendCancellableCoroutine

class BillingCoroutine(
    private val mode: Mode,
    private val token: String?,
    private val client: BillingManager,
) {

    enum class Mode { CONSUME, QUERY }

    suspend fun run(): Any? {
        return when (mode) {
            Mode.QUERY -> queryPurchases()
            Mode.CONSUME -> consumeToken()
        }
    }

    private suspend fun consumeToken(): Any {
        // The coroutine stays suspended until the continuation, handed to MultiServiceHolder from
        // the consume callback, is resumed; a null token throws before any billing call is made.
        return suspendCancellableCoroutine<Unit> { cont ->
            val token: String = requireNotNull(token) { "Purchase token must be set" }
            val params = ConsumeParams.newBuilder().setPurchaseToken(token).build()
            client.billingClient.consumeAsync(params)
            { result: BillingResult, _: String ->
                MultiServiceHolder(client, cont, token, 0.toByte()).onConsumeResult(result, token)
            }
        }
    }

    private suspend fun queryPurchases(): List<Purchase>? {
        // Any exception, including a missing product type, is logged and turned into an empty
        // list, so this path returns a list instead of throwing.
        return try {
            val productType: String = requireNotNull(token) { "Product type must be set" }

            client.billingClient.queryPurchasesAsync(productType).purchasesList
        } catch (e: Exception) {
            Logger2.logFailure("Query purchases error: ", e.message, "BillingManager", null)
            emptyList()
        }
    }
}
