package unnamed

/** An event waiting to be dispatched. */
class PendingEvent(@JvmField val name: String, @JvmField val payload: Any?)
