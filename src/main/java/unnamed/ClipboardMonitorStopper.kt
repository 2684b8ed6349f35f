package unnamed

import kotlinx.coroutines.withContext
import rikka.shizuku.Shizuku

// Stops the controlled self test and releases the Shizuku listeners and user service of owner.
class ClipboardMonitorStopper(
    private val owner: ShizukuClipboardBridge,
) {
    suspend fun stop() {
        // stopClipboardMonitor runs on the main dispatcher before any owner fields are cleared.
        withContext(DispatcherHolder.mainImmediate) { owner.stopClipboardMonitor() }
        owner.fullCaptureActive = false
        // Failures here and in the unbind below are swallowed so the field resets at the end
        // always run.
        runCatching {
            owner.service?.let { it.stopControlledSelfTest(owner.controlledSelfTestCallback) }
        }
        owner.closePendingFiles()
        // Listeners are removed only while active, and active is then cleared, so a second stop
        // removes nothing.
        if (owner.active) {
            Shizuku.removeBinderReceivedListener(owner.reconnectTask)
            Shizuku.removeBinderDeadListener(owner.disconnectTask)
            owner.active = false
        }
        runCatching {
            if (owner.serviceBound) {
                Shizuku.unbindUserService(owner.userServiceArgs, owner.serviceConnection, false)
            }
        }
        owner.serviceBound = false
        owner.binding = false
        owner.service = null
        owner.directCapabilities = null
        owner.uid = null
        owner.fullCaptureResult.value = null
    }
}
