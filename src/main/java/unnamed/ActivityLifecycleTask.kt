package unnamed

import kotlinx.coroutines.flow.Flow

import app.welrizo.v1.ui.settings.KeyedEntryActivity

class ActivityLifecycleTask(private val kind: Byte, private val activity: KeyedEntryActivity) {

    suspend fun run() {
        when (kind.toInt()) {
            0 -> {
                val vm = activity.viewModel() as PluginFormViewModel
                // Kind 0 collects the selected value; kind 2 combines items and state.
                vm.selectedValueFlow.delegate.resolve(EntryStateCollector(activity, 0))
            }

            1 -> {
                // Kinds 1 and 3+ run kinds 0 and 2 inside repeatOnLifecycle(STARTED) instead of
                // collecting directly.
                activity.repeatOnLifecycle(LifecycleState.STARTED) {
                    ActivityLifecycleTask(0, activity).run()
                }
            }

            2 -> {
                val items = (activity.viewModel() as PluginFormViewModel).itemsFlow
                val state = (activity.viewModel() as PluginFormViewModel).state
                val transform = ArityContinuation(3, null, 1)
                // Combines both flows and feeds the combined values to the activity
                FlowCombiner.collectAll(EntryStateCollector(activity, 1), CancelState.NOT_CANCELLED, SuspendInvoker(transform, null, 4), arrayOf<Flow<Any?>>(items, state))
            }

            else -> {
                activity.repeatOnLifecycle(LifecycleState.STARTED) {
                    ActivityLifecycleTask(2, activity).run()
                }
            }
        }
    }
}
