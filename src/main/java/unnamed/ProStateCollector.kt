package unnamed

import app.welrizo.v1.ui.settings.ProActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Renders each pro screen state the view model emits (SuspendTaskCoroutine case 27). */
class ProStateCollector(private val activity: ProActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.viewModel as ProViewModel).uiStateFlow.collectLatest(SuspendTaskCoroutine(activity, null, 27) as suspend (Any?) -> Unit)
    }
}
