package app.welrizo.v1.shizuku

import android.util.Log
import kotlinx.coroutines.channels.SendChannel
import unnamed.ClipboardCallbackTask
import unnamed.FullCapturedClipboardDto
import unnamed.ShizukuClipboardBridge

/**
 * Receives the full capture of the clipboard monitor: progress and failure go to the bridge's main
 * thread as session events, captured clips to its full capture tracker.
 */
class FullCaptureCallback(@JvmField val bridge: ShizukuClipboardBridge) : IFullCaptureCallback.Stub() {

    override fun onProgress(progress: Int) {
        bridge.mainHandler.post(ClipboardCallbackTask(bridge, progress, 1))
    }

    override fun onCaptured(dto: FullCapturedClipboardDto?) {
        if (dto == null) return
        @Suppress("UNCHECKED_CAST")
        (bridge.fullCaptureTracker.source as SendChannel<Any>).trySend(dto)
    }

    override fun onFailure(code: Int, message: String?) {
        Log.w("ShizukuDirectClient", "full clipboard error code=$code message=$message")
        bridge.mainHandler.post(ClipboardCallbackTask(bridge, EVENT_FAILED, 1))
    }

    companion object {
        /** The error code of a callback that reported none. */
        const val CODE_NONE = 0

        /** Session event posted for a failure: the session failed. */
        private const val EVENT_FAILED = 2
    }
}
