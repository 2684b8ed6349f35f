package unnamed

import app.welrizo.v1.ui.settings.DevicesActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The devices screen's resume job: reloads the paired devices and shows their connectivity. Only
 * the first resume shows the refresh spinner while it runs.
 */
class ClipFilterUpdater(
    private val activity: DevicesActivity,
    private val firstResume: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (firstResume) activity.binding.refreshLayout.isRefreshing = true
        withContext(Dispatchers.IO) { DeviceRefresh.reload() }
        (activity.viewModel as DeviceConnectivityViewModel).refreshDeviceConnectivity()
        activity.binding.refreshLayout.isRefreshing = false
    }
}
