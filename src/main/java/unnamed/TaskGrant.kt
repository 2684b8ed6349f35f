package unnamed

/** Leave to load one page under the scheduler's [generation], in the foreground or deferred. */
data class TaskGrant(
    @JvmField val generation: Long,
    @JvmField val pageId: String,
    @JvmField val mode: DispatchMode,
)
