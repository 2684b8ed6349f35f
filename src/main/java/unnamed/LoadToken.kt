package unnamed

/**
 * Identifies one page load: the request it answers, the page, the search query (null for
 * browsing), the page key (filters, sort, data version) and the load generation it started under.
 */
data class LoadToken(
    val requestId: Long,
    val pageId: String,
    val query: String?,
    val key: String,
    val generation: Long,
)
