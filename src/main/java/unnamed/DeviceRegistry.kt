package unnamed

import app.welrizo.clipboard.ClipDevice
import java.util.concurrent.ConcurrentHashMap

/** The peer devices InboundSyncDispatcher has heard from, by id. */
class DeviceRegistry {
    val devices = ConcurrentHashMap<String, ClipDevice>()
}
