/*
 * Keeps one Play Billing client connected and exposes purchase operations to coroutines.
 * Construction builds the client and starts connecting at once. A failed attempt can be retried
 * through scheduleReconnect with growing delays; after five retries connectionFailure is set to
 * false and further connection attempts stop. Queries, consumes, acknowledgements and refreshes
 * first pass through awaitConnection, which waits up to five seconds, and then run the billing
 * call on the IO dispatcher. Purchase state is shared through the purchases flow: refreshPurchases
 * clears it directly when nothing is found and otherwise hands the results to a launched handler.
 */
package unnamed

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class BillingManager(context: Context, val scope: CoroutineScope) {
    val billingClient: BillingClient
    val isConnected: AtomicBoolean = AtomicBoolean(false)
    var retryCount = 0
    var connectionPending = false
    val isReady = MutableStateFlow(false)
    /**
     * Null until a connection outcome is known; the value false means retries are exhausted, and
     * both startConnection and awaitConnection then stop trying.
     */
    val connectionFailure = MutableStateFlow<Boolean?>(null)
    val refreshRequests = MutableSharedFlow<Unit>(replay = 0)
    val isRefreshing = MutableStateFlow<Boolean?>(null)
    val purchases = MutableStateFlow<List<Purchase>>(listOf())
    /**
     * Read-only view of purchases for collectors, so only this class can replace the list.
     */
    val purchasesFlow = purchases.asStateFlow()
    /** Whether any purchase remains; recomputed when a consumed purchase is removed. */
    val hasPurchases = MutableStateFlow(false)

    init {
        // The application context is used so the long-lived client does not hold on to a
        // shorter-lived context such as an Activity.
        val applicationContext = context.applicationContext
        AtomicBoolean(false)
        MutableStateFlow(emptySet<String>())
        val listener = PurchasesUpdateCallback(this)
        billingClient = BillingClient.newBuilder(applicationContext)
            .setListener(listener)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        startConnection()
    }

    fun startConnection() {
        // Skips a second connection attempt while connected, and every attempt once retries have
        // been given up.
        if (isConnected.get() || connectionFailure.value == false) {
            return
        }
        LogUtil.logDebug("Connecting to Billing Client...", "BillingManager")
        billingClient.startConnection(PendingConnection(this))
    }

    fun scheduleReconnect(str: String) {
        val retryCount = retryCount
        // Retries numbered one to five are allowed; the sixth request stops and marks the failure.
        if (retryCount >= 5) {
            LogHelper.logError("Billing connection stopped after 5 retries. Last reason: ", str, "BillingManager", null)
            connectionFailure.value = false
            return
        }
        // Exponential backoff capped at 30 seconds
        val min = min(1000L shl retryCount, 30000L)
        val nextRetry = retryCount + 1
        this.retryCount = nextRetry
        LogUtil.logException("Billing retry #$nextRetry in ${min}ms. Reason: $str", "BillingManager", null)
        // The delayed reconnect runs in the supplied scope, so cancelling that scope also cancels
        // any pending retry.
        scope.launch {
            delayedReconnect(min, this@BillingManager)
        }
    }

    /**
     * str is the product type passed to the billing query, "subs" or "inapp" as refreshPurchases
     * uses it; with no connection the result is an empty list.
     */
    suspend fun queryPurchases(str: String): List<Purchase> {
        if (!awaitConnection()) {
            return listOf()
        }
        return withContext(Dispatchers.IO) {
            runBillingCoroutine(str, this@BillingManager, 1)
        }
    }

    /**
     * Returns false without touching the client when no connection is available.
     */
    suspend fun consumePurchase(str: String): Boolean {
        if (!awaitConnection()) {
            return false
        }
        return withContext(Dispatchers.IO) {
            runBillingCoroutine(str, this@BillingManager, 0)
        }
    }

    suspend fun refreshPurchases() {
        if (!awaitConnection()) {
            LogUtil.logException("Cannot refresh purchases: Connection failed or timed out", "BillingManager", null)
            return
        }

        // Subscriptions and one-time products are queried one after the other and then joined into
        // one list.
        val queryPurchases = queryPurchases("subs")
        val queryPurchases2 = queryPurchases("inapp")
        val allPurchases = queryPurchases + queryPurchases2
        if (allPurchases.isNotEmpty()) {
            scope.launch {
                handleRefreshedPurchases(allPurchases, this@BillingManager)
            }
            return
        }
        // With nothing found, the list is cleared and the refresh is marked finished here rather
        // than in the launched handler.
        purchases.value = listOf()
        isRefreshing.value = false
    }

    suspend fun acknowledgePurchases(set: Set<String>) {
        if (set.isEmpty()) {
            return
        }
        if (!awaitConnection()) {
            LogUtil.logException("Cannot acknowledge purchases: Connection failed", "BillingManager", null)
            return
        }
        // Purchases are refreshed first so the lookup below matches tokens against the latest
        // query.
        refreshPurchases()
        val value = purchases.value
        // Purchases are keyed by purchase token, and ids in set with no matching entry are skipped.
        val linkedHashMap = value.associateBy { it.purchaseToken }
        val it = set.iterator()
        while (it.hasNext()) {
            val str = it.next() as String
            val billingPurchase2 = linkedHashMap.get(str) as? Purchase
            if (billingPurchase2 == null) {
                LogUtil.logVerbose("Skip acknowledge, purchase not found", "BillingManager")
            } else if (!billingPurchase2.isAcknowledged) {
                withContext(Dispatchers.IO) {
                    acknowledgePurchase(billingPurchase2, this@BillingManager)
                }
            }
        }
    }

    fun findPurchaseByProductId(str: String): Purchase? {
        // Reads the current snapshot only and returns the first purchase listing that product, or
        // null if none does.
        return purchases.value.firstOrNull {
            it.products.contains(str)
        }
    }

    // проверка на коннект
    suspend fun awaitConnection(): Boolean {
        if (isConnected.get()) {
            return true
        }
        if (connectionFailure.value == false) {
            return false
        }
        startConnection()
        return try {
            // If the ready state is not reached within 5000 ms, the timeout is caught and reported
            // as false instead of propagating.
            withTimeout(5000L) {
                waitForReadyState(this@BillingManager)
            }
        } catch (e: TimeoutCancellationException) {
            LogUtil.logException("Billing client connection timed out", "BillingManager", null)
            false
        }
    }

    companion object {
        val RETRY_RESPONSE_CODES = setOf(3, -2, 5)
    }
}
