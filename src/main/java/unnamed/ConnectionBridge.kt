package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** The pool of banner sources: each source added runs as one job in [scope], kept in [jobs]. */
class ConnectionBridge {
    @JvmField
    val sources = ArrayList<PromptTypeProvider>()

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @JvmField
    val jobs = ArrayList<Job>()
}
