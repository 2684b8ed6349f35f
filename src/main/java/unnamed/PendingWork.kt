package unnamed

/** Work that is coalesced: the latest request waits in [pending] until [execute] runs it under [lock]. */
interface PendingWork {
    val lock: Any
    var scheduled: Any?
    var pending: Any?
    fun execute(pending: Any)
}
