package unnamed

/**
 * What a store purchase flow reported last: the user cancelled it, the store answered with an
 * error, or the licence server did not take the purchase in.
 */
sealed class PurchaseFlowEvent {
    object Cancelled : PurchaseFlowEvent()

    data class Error(val message: String) : PurchaseFlowEvent()

    data class IngestFailed(val error: Throwable) : PurchaseFlowEvent()
}
