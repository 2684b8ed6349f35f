package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.welrizo.v1.service.SyncService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs one clipboard source. Normal mode listens to the system clipboard; so does the
 * accessibility source (the a11y monitor's system listener), while the app's accessibility service
 * is connected. The logcat source needs a privileged helper, which fails to start when absent. The
 * Shizuku direct source is the Shizuku clipboard client's direct text capture.
 */
class ClipboardEngine(
    val context: Context,
    val scope: CoroutineScope,
    val clipboardAccess: ClipboardAccess,
    val service: SyncService,
) {
    @Volatile
    private var listener: ClipboardManager.OnPrimaryClipChangedListener? = null

    /** Hands the Shizuku client's captured texts to the handler while the direct source runs. */
    @Volatile
    private var relay: Job? = null

    suspend fun start(mode: ClipboardMonitorMode, handler: ClipboardChangeHandler) {
        stop()
        if (mode == ClipboardMonitorMode.ShizukuDirect) {
            val client = ShizukuClipboardBridge.get(context.packageName)
            client.startDirect()
            // The client's own answer when it cannot capture (e.g. "Shizuku not running").
            when (val state = client.directStatus.value) {
                is DirectUnavailable -> throw IllegalStateException(state.reason)
                is DirectFailed -> throw IllegalStateException(state.message)
                else -> relay = scope.launch {
                    client.directTextClip.collect {
                        handler.onClipChanged(ClipData.newPlainText(null, it.text))
                        client.acknowledgeTextClip(it.id)
                    }
                }
            }
            return
        }
        val accessibilityReady = mode == ClipboardMonitorMode.Accessibility && WelrizoAccessibilityService.connected
        if (mode != ClipboardMonitorMode.Normal && !accessibilityReady) {
            throw IllegalStateException("$mode source not available")
        }
        val manager = clipboardAccess.clipboardManager
        val l = ClipboardManager.OnPrimaryClipChangedListener { handler.onClipChanged(manager.primaryClip) }
        manager.addPrimaryClipChangedListener(l)
        listener = l
    }

    fun stop() {
        listener?.let { clipboardAccess.clipboardManager.removePrimaryClipChangedListener(it) }
        listener = null
        relay?.let {
            it.cancel()
            scope.launch { ShizukuClipboardBridge.get(context.packageName).initialize() }
        }
        relay = null
    }

    fun isRunning(): Boolean = listener != null || relay != null
}
