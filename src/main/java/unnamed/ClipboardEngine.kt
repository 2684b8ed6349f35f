package unnamed

import android.content.ClipboardManager
import android.content.Context
import app.welrizo.v1.service.SyncService
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one clipboard source. Normal mode listens to the system clipboard; so does the
 * accessibility source (the a11y monitor's system listener), while the app's accessibility service
 * is connected. The logcat and Shizuku sources need a privileged helper, which fails to start when
 * absent.
 */
class ClipboardEngine(
    val context: Context,
    val scope: CoroutineScope,
    val clipboardAccess: ClipboardAccess,
    val service: SyncService,
) {
    @Volatile
    private var listener: ClipboardManager.OnPrimaryClipChangedListener? = null

    fun start(mode: ClipboardMonitorMode, handler: ClipboardChangeHandler) {
        stop()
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
    }

    fun isRunning(): Boolean = listener != null
}
