package unnamed

/**
 * The page requests of the current session: [generation] counts sessions, [pageRequests] holds
 * the latest request per page, and background requests wait in [pendingRequests] until the page
 * on screen has loaded.
 */
class PageRequestTracker {
    var generation: Long = 0L
    var currentPageId: String? = null
    var completed = false
    val pendingRequests = ArrayList<PageRequest>()
    val pageRequests = LinkedHashMap<String, PageRequest>()

    fun newRequest(pageId: String, priority: RequestPriority): PageRequest {
        val request = PageRequest(generation, pageId, priority)
        pageRequests[pageId] = request
        if (priority != RequestPriority.FOREGROUND && !completed) {
            pendingRequests.add(request)
        }
        return request
    }

    /**
     * Called when the current session's page on screen has loaded: returns the queued requests
     * and empties the queue. A load of another session or page drains nothing.
     */
    fun drainPending(requestId: Long, pageId: String): List<PageRequest> {
        if (requestId != generation || pageId != currentPageId) {
            return emptyList()
        }
        completed = true
        val drained = pendingRequests.toList()
        pendingRequests.clear()
        return drained
    }
}
