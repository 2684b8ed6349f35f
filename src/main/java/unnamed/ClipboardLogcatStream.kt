package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The clipboard logcat stream's state as the banners read it: its last failure (null when none)
 * and where it runs (null when it isn't running).
 */
object ClipboardLogcatStream {
    @JvmField
    val errorState = MutableStateFlow<ResultBase?>(null)

    @JvmField
    val runningState = MutableStateFlow<SourceType?>(null)
}
