package unnamed

/** Marks a refresh as requested, then runs it. */
interface DeferredRefresher {
    var refreshRequested: Boolean
    fun refresh()
}
