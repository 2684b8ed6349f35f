package unnamed

/** Runs the page loads of the quick input view model. */
object SyncScheduler {
    /**
     * Loads the page [tabId] names now through [load]. [signal] hears of it only when the load
     * succeeded and the same page is still the current one afterwards.
     */
    suspend fun schedule(tabId: () -> String, load: suspend () -> Boolean, signal: RefreshSignal?) {
        val pageId = tabId()
        if (load() && pageId == tabId()) {
            signal?.onPageLoaded(pageId)
        }
    }
}
