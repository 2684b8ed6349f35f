package unnamed

/**
 * The quick input search bar's mode: [DefaultNavigator] while no search runs, [CollapsedState]
 * while the search shows a short preview under the bar, [ExpandedState] while it shows the full
 * result list. [query] is the search text, null when there is none.
 */
sealed class DataSource2 {
    abstract val query: String?

    fun isActive(): Boolean = this !is DefaultNavigator

    fun isInactive(): Boolean = !isActive()

    /** A preview needs a search that has text to show results for. */
    fun isPreviewEnabled(): Boolean = isActive() && !query.isNullOrEmpty()
}

object DefaultNavigator : DataSource2() {
    override val query: String? get() = null

    override fun toString(): String = "DefaultNavigator"
}

data class CollapsedState(override val query: String?) : DataSource2()

data class ExpandedState(override val query: String?) : DataSource2()
