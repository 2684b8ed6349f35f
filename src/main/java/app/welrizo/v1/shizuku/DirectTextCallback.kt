package app.welrizo.v1.shizuku

import android.util.Log
import unnamed.ClipboardCallbackTask
import unnamed.ShizukuClipboardBridge

/**
 * Receives the direct text capture of the clipboard monitor: state changes and errors go to the
 * bridge's main thread as session events, text clips to its direct text flow.
 */
class DirectTextCallback(@JvmField val bridge: ShizukuClipboardBridge) : IDirectClipboardCallback.Stub() {

    override fun onDirectStateChanged(state: Int) {
        bridge.mainHandler.post(ClipboardCallbackTask(bridge, state, 0))
    }

    override fun onTextClip(clip: CapturedTextClip?) {
        // A null clip carries nothing to deliver.
        if (clip == null) return
        bridge.directTextChannel.tryEmit(clip)
    }

    override fun onDirectError(code: Int, key: String?) {
        Log.w("ShizukuDirectClient", "direct clipboard error code=$code key=$key")
        bridge.mainHandler.post(ClipboardCallbackTask(bridge, EVENT_FAILED, 0))
    }

    companion object {
        /** The error code of a callback that reported none. */
        const val CODE_NONE = 0

        /** Session event posted for an error: the session failed. */
        private const val EVENT_FAILED = 3
    }
}
