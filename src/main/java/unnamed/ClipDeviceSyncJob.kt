package unnamed

import app.welrizo.clipboard.ClipDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class ClipDeviceSyncJob(
    private val devices: List<ClipDevice>,
    val mode: Byte
) {

    suspend fun fetchDevices(fetcher: Fetcher) {
        ClipDeviceRelay.send(devices, fetcher)
    }

    // Starts one coroutine per device and waits until all of them are done.
    suspend fun syncDevices(scope: CoroutineScope) {
        // An empty device list launches nothing, so joinAll returns at once.
        devices.map { device ->
            scope.launch(block = ClipDeviceCoroutine(device, null, 0))
        }.joinAll()
    }
}
