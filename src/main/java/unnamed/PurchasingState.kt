package unnamed

/** A purchase of productId is being opened in the store or on the web. */
data class PurchasingState(@JvmField val productId: String)
