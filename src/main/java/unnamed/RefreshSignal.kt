package unnamed

/** Told which page finished loading, once a scheduled page load succeeded (see SyncScheduler). */
fun interface RefreshSignal {
    fun onPageLoaded(pageId: String)
}
