package unnamed

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * Child scopes: each runs in its parent's context under its own supervisor job (a child of the
 * parent's job, so cancelling the parent cancels it) and its own name.
 */
object CoroutineScopes {
    @JvmStatic
    fun createScope(parent: CoroutineScope, name: String): ContextScope {
        val context = parent.coroutineContext
        return ContextScope(context + SupervisorJob(context[Job]) + CoroutineName(name))
    }

    @JvmStatic
    fun childScope(parent: CoroutineScope, name: String): ContextScope = createScope(parent, name)

    @JvmStatic
    fun childOf(parent: CoroutineScope, name: String): ContextScope = createScope(parent, name)
}
