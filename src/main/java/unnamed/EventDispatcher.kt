package unnamed

/** Hands an event on to its listeners. */
interface EventDispatcher {
    fun dispatch(event: PendingEvent)
}
