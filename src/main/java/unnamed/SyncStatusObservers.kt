package unnamed

/** The clips pages that show the sync status; each is told when the status changes. */
object SyncStatusObservers {
    @JvmField
    val observers = ArrayList<Any>()
}
