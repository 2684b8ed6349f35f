package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The clips page's banners, one over another. Order is priority: of the entries whose state is not
 * hidden, the first one is shown and every other banner is hidden.
 */
class OverlayStack(val entries: List<OverlayEntry>) {
    val states = LinkedHashMap<String, BannerState>()

    /** True while the stack is locked: every banner stays hidden until it is unlocked. */
    val lock = MutableStateFlow(false)

    fun onLockChanged(locked: Boolean) {
        render(true)
    }

    fun update(id: String, state: BannerState) {
        states[id] = state
        render(true)
    }

    fun render(animate: Boolean) {
        val top = if (lock.value) null else entries.firstOrNull { (states[it.id] ?: HiddenState) !is HiddenState }
        for (entry in entries) {
            val state = if (entry === top) states[entry.id] ?: HiddenState else HiddenState
            entry.bannerView.applyState(state, animate)
        }
    }
}
