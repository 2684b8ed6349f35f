package unnamed

import app.welrizo.sdk.NearbySyncManager
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * One-shot gate around [NearbySyncManager.reloadDevices].
 * [loaded] is never reset; it is set only after a reload succeeded.
 */
object NearbyDeviceRegistryGate {

    @Volatile
    private var loaded = false
    private val mutex = Mutex()

    suspend fun ensureLoaded(manager: NearbySyncManager) {
        if (loaded) return
        mutex.withLock {
            // Rechecked under the lock, since another caller may have finished the reload while
            // this one waited.
            if (loaded) return
            try {
                manager.reloadDevices()
                loaded = true
            } catch (e: Exception) {
                // A failure leaves loaded false, so the next call retries the reload.
                LogUtil.logException("ensureLoaded reloadDevices failed: $e", "NearbyDeviceRegistryGate", null)
            }
        }
    }
}
