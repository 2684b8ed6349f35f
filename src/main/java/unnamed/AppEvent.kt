package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/** Events posted on [AppEvents]' flow. */
sealed class AppEvent {
    /** A clip source was switched on or off. */
    object SourceChanged : AppEvent()
}

/** Runs [block] for each [event] posted on [AppEvents] while the fragment's view is started. */
fun Fragment.launchWithLifecycle(event: AppEvent, block: suspend () -> Unit) {
    val owner = viewLifecycleOwner
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            AppEvents.get().eventFlow.filter { it == event }.collect { block() }
        }
    }
}
