package unnamed

/**
 * What a store purchase reported to the pro screen: it started, is pending, succeeded, failed
 * with the store's message, or was cancelled.
 */
sealed class PurchaseEvent

object PurchaseStarted : PurchaseEvent()

object PurchasePending : PurchaseEvent()

object PurchaseSucceeded : PurchaseEvent()

object PurchaseCancelled : PurchaseEvent()

data class PurchaseFailed(val message: String) : PurchaseEvent()
