package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fills the send-target sheet (kind 25): the paired devices are reloaded, then the list follows
 * the known devices while the sheet is open; the header's loading text shows while there are none.
 */
class TargetDeviceLoader(
    private val adapter: ItemListAdapter<Any?>,
    private val views: LayoutHolder,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { DeviceRefresh.reload() }
        DeviceStatusStore.devices.collect { devices ->
            adapter.submitList(devices)
            views.message.visibility = if (devices.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
