package unnamed

/**
 * Keeps the events of the tasks still running, keyed by [keyOf], in [pendingTasks]: an active
 * event ([isActive]) is stored under its key, a finished one drops it. [track] hands the event on,
 * or null for an event without a key, which can't be tracked.
 */
class TaskEventTracker<T>(
    private val keyOf: (T) -> Any?,
    private val isActive: (T) -> Any?
) {
    @JvmField
    val pendingTasks: LinkedHashMap<Any, T> = LinkedHashMap()

    /** [include] stores the event even when it is not active. */
    fun track(event: T, include: Boolean): T? {
        val key = keyOf(event) ?: return null
        if (include || isActive(event) == true) {
            pendingTasks[key] = event
        } else {
            pendingTasks.remove(key)
        }
        return event
    }
}
