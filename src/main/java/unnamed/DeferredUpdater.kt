package unnamed

/** Marks an update as requested, then runs it. */
interface DeferredUpdater {
    var updateRequested: Boolean
    fun update()
}
