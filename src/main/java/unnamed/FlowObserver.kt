package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Observes a flow from a screen. */
object FlowObserver {
    /**
     * Hands each value of [flow] to [action] while [owner] is at least STARTED. Collection stops
     * below STARTED and starts again (with the current value of a state flow) on the next start.
     */
    @JvmStatic
    fun observe(owner: LifecycleOwner, flow: Flow<*>, action: suspend (Any?) -> Unit): Job =
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { action(it) }
            }
        }
}
