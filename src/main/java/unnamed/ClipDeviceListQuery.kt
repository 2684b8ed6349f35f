package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

class ClipDeviceListQuery {
    suspend fun query(): List<DeviceInfo?> {
        // Only the latest query may replace the cached device list
        val gen = ClipFolderService.lastSeen.incrementAndGet()
        return try {
            val list = DeviceManagerProvider.get().queryAllClipDevices(null)
            // A query that was cancelled meanwhile never writes the cache.
            coroutineContext.ensureActive()
            if (ClipFolderService.lastSeen.get() == gen) {
                ClipFolderService.retainDevices(list)
            }
            // The cached list is returned, so a superseded query still yields the newest devices.
            ClipFolderService.clipDeviceIdList.value
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ClipFolderService.clipDeviceIdList.value
        }
    }

    suspend fun pause(delayMillis: Long) {
        delay(delayMillis)
    }
}
