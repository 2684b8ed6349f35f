package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The clip detail screen's model. [state] holds what ClipDetailActivity shows: null before the
 * first load, [EmptyState] for a blank id, [AccountLoading] while the clip loads (ClipRunCoroutine
 * kind 3), then the loaded [ReadyState] or [AccountLoadFailed].
 */
class ClipHistoryRepository : BaseViewModel() {
    @JvmField
    val state: MutableStateFlow<Any?> = MutableStateFlow(null)
}
