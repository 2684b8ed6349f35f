package unnamed

/** The inputs a page load started from; its result applies only while they are still current. */
data class ClipResult(
    @JvmField val generation: Long,
    @JvmField val pageId: String,
    @JvmField val query: String?,
    @JvmField val filterKey: String,
    @JvmField val requestGeneration: Long,
)
