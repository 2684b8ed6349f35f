package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The pool of banner sources: each source added runs as one job in [scope], kept in [jobs]; the
 * prompts whose condition holds go to [banners].
 */
class ConnectionBridge(@JvmField val banners: ScopeProvider) {
    @JvmField
    val sources = ArrayList<PromptTypeProvider>()

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @JvmField
    val jobs = ArrayList<Job>()

    /** Multiplies the polling interval of timed sources; nothing changes it, so it stays 1. */
    @JvmField
    val intervalScale = MutableStateFlow(1)
}
