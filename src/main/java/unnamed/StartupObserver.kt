package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Process lifecycle observer. Kind 0 keeps ProcessState's foreground flag; kind 1 runs the
 * maintenance tasks while the app is in the foreground.
 */
class StartupObserver(private val kind: Int) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        when (kind) {
            0 -> ProcessState.isInForeground = true
            else -> {
                TaskRegistry.active = true
                TaskRegistry.refresh()
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        when (kind) {
            0 -> ProcessState.isInForeground = false
            else -> {
                TaskRegistry.active = false
                TaskRegistry.refresh()
            }
        }
    }
}
