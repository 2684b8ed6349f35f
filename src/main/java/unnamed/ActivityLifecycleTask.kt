/*
 * Runs one of four coroutine bodies chosen by kind, acting as a suspend (CoroutineScope) -> Unit
 * block. Kinds 0 and 2 collect flows from the activity's PluginFormViewModel into an
 * EntryStateCollector. Kind 1 reruns kind 0, and every other kind reruns kind 2, inside
 * repeatOnLifecycle(STARTED). That restarts collection each time the activity starts and cancels
 * it when the activity stops.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

import app.welrizo.v1.ui.settings.KeyedEntryActivity

class ActivityLifecycleTask(private val kind: Byte, private val activity: KeyedEntryActivity) : suspend (CoroutineScope) -> Unit {
    // The form the Java callers use; the continuation slot is unused.
    constructor(activity: KeyedEntryActivity, completion: Continuation<*>?, kind: Byte) : this(kind, activity)

    /**
     * The scope argument is ignored, so this object can be handed to any API expecting a suspend
     * (CoroutineScope) -> Unit block.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (kind.toInt()) {
            0 -> {
                // The cast throws ClassCastException if the activity's view model is not a
                // PluginFormViewModel.
                val vm = activity.viewModel as PluginFormViewModel
                vm.selectedValueFlow.collect(EntryStateCollector(activity, 0))
            }

            1 -> {
                // Suspends until the lifecycle is destroyed, starting a fresh kind-0 run on every
                // STARTED and cancelling it below STARTED.
                activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    ActivityLifecycleTask(0, activity).run()
                }
            }

            2 -> {
                // combine emits its first Pair2 only after both items and state have emitted, then
                // again on each later emission of either.
                val items = (activity.viewModel as PluginFormViewModel).items
                val state = (activity.viewModel as PluginFormViewModel).state
                // Combines both flows and feeds the combined values to the activity
                combine<Any?, Any?, Any?>(items as Flow<Any?>, state as Flow<Any?>) { a, b -> Pair2(a, b) }.collect(EntryStateCollector(activity, 1))
            }

            else -> {
                // Reached for every kind other than 0, 1 and 2, including negative bytes.
                activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    ActivityLifecycleTask(2, activity).run()
                }
            }
        }
    }
}
