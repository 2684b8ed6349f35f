package unnamed

/** A request to load page [pageId], made under request generation [id]. */
class PageRequest(
    @JvmField val id: Long,
    @JvmField val pageId: String,
    @JvmField val priority: RequestPriority,
)
