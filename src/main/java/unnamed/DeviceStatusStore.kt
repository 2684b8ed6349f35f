package unnamed

import app.welrizo.clipboard.ClipDevice
import kotlinx.coroutines.flow.MutableStateFlow

/** The peer devices the screens list and name; the devices screen's refresh fills it from the nearby sync manager. */
object DeviceStatusStore {
    @JvmField
    val devices = MutableStateFlow<List<ClipDevice>>(emptyList())
}
