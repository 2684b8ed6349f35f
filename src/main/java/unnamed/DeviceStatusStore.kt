package unnamed

import app.welrizo.clipboard.ClipDevice
import kotlinx.coroutines.flow.MutableStateFlow

/** The peer devices the screens list and name; nothing fills it yet, so it holds an empty list. */
object DeviceStatusStore {
    @JvmField
    val devices = MutableStateFlow<List<ClipDevice>>(emptyList())
}
