package unnamed

/**
 * The quick input panel's query state (QuickInputPanel.queryStore): the query still waiting for
 * its results, how far its results loaded, whether the panel shows and is expanded, and its row
 * count: the rows saved for the layout they were sized in, and the rows preferred (-1: none).
 * TypedAdapter.computePanelLayout sizes the panel from it.
 */
data class QueryState(
    @JvmField val pendingQuery: String? = null,
    val loadState: LoadState = LoadState.PLACEHOLDER,
    @JvmField val visible: Boolean = false,
    @JvmField val expanded: Boolean = false,
    @JvmField val layoutKey: String? = null,
    @JvmField val savedRows: Int = -1,
    @JvmField val savedLayoutKey: String? = null,
    @JvmField val preferredRows: Int = -1,
) {
    /** How the panel shows its results: the load state (HAS_DATA sizes the panel by rows). */
    fun displayState(): LoadState = loadState
}
