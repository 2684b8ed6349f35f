package unnamed

import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.welrizo.v1.ui.form.ScreenRenderer
import app.welrizo.v1.ui.settings.ServicesActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Variant 0 loads the services and renders their state; any other variant
// runs variant 0 each time the activity reaches STARTED.
class ServicesActivityCollectLambda(
    private val activity: ServicesActivity,
    private val variant: Byte
) : suspend (CoroutineScope) -> Unit {
    /**
     * Variant 0 launches a new load on every run, so each return to STARTED reloads the services.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                val b = activity
                val vm = b.getViewModel() as StateViewModel2
                // The load runs in the view model's scope, so it is not cancelled when this
                // collection stops.
                vm.viewModelScope.launch { ServicesLoadCoroutine.load(vm) }
                val collector = (b.getViewModel() as StateViewModel2).stateFlow
                val delegate = ScreenRenderer(b, 10)
                // Never returns: the state flow is collected until cancellation.
                collector.collect(delegate)
            }
            else -> {
                // repeatOnLifecycle cancels this block below STARTED and starts it again on each
                // return to STARTED.
                val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = ServicesActivityCollectLambda(activity, 0)
                activity.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.STARTED, block)
            }
        }
    }
}
