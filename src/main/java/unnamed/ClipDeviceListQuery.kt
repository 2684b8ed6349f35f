package unnamed

import app.welrizo.clipboard.ClipDevice
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

class ClipDeviceListQuery : suspend (CoroutineScope) -> List<ClipDevice> {
    override suspend fun invoke(scope: CoroutineScope): List<ClipDevice> = query()

    @Suppress("UNCHECKED_CAST")
    suspend fun query(): List<ClipDevice> {
        // Only the latest query may replace the cached device list
        val gen = ClipFolderService.lastSeen.incrementAndGet()
        return try {
            val list = DeviceManagerProvider.getDeviceManager().queryAllClipDevices(null)
            // A query that was cancelled meanwhile never writes the cache.
            coroutineContext.ensureActive()
            if (ClipFolderService.lastSeen.get() == gen) {
                ClipFolderService.retainDevices(list)
            }
            // The cached list is returned, so a superseded query still yields the newest devices.
            ClipFolderService.deviceIdsState.value as List<ClipDevice>
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ClipFolderService.deviceIdsState.value as List<ClipDevice>
        }
    }

    suspend fun pause(delayMillis: Long) {
        delay(delayMillis)
    }
}
