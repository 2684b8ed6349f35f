package unnamed

/** Hands an event on to its listeners (TaggedCallback: to two in turn; TaggedAdapter: to one). */
interface EventDispatcher {
    fun dispatchEvent(contentAction: ContentAction)
}
