package unnamed

/**
 * The clips page's banners, one over another. Order is priority: of the entries whose state is not
 * hidden, the first one is shown and every other banner is hidden.
 */
class OverlayStack(val entries: List<OverlayEntry>) {
    val states = LinkedHashMap<String, BannerState>()

    fun update(id: String, state: BannerState) {
        states[id] = state
        render(true)
    }

    fun render(animate: Boolean) {
        val top = entries.firstOrNull { (states[it.id] ?: HiddenState) !is HiddenState }
        for (entry in entries) {
            val state = if (entry === top) states[entry.id] ?: HiddenState else HiddenState
            entry.bannerView.applyState(state, animate)
        }
    }
}
