package unnamed

/** Told when a restore found no active store purchase to activate a licence with. */
fun interface NoPurchasesListener {
    fun onNoActivePurchases()
}
