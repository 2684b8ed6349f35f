package unnamed

/**
 * What the quick input search shows in its summary: the query, how many results were loaded and
 * are shown, the total (a lower bound when [totalIsLowerBound]), how many are visible, when it was
 * updated (uptime millis) and whether results for the query are still awaited.
 */
data class SearchSummary(
    val query: String?,
    val resultCount: Int,
    val shownCount: Int,
    val totalCount: Int,
    val totalIsLowerBound: Boolean,
    val visibleCount: Int,
    val updatedAt: Long,
    val pending: Boolean,
)
