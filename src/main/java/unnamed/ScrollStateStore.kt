package unnamed

/** The scroll position of each page of the clips pager, by page id; a new page starts at [initialPosition]. */
class ScrollStateStore(private val initialPosition: Int) {
    private val states = HashMap<String, SearchState>()

    fun get(pageId: String): SearchState =
        states.getOrPut(pageId) { SearchState().also { it.position = initialPosition } }

    fun remove(pageId: String) {
        states.remove(pageId)
    }
}
