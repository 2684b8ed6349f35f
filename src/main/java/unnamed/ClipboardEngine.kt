package unnamed

import android.content.ClipboardManager
import android.content.Context
import app.welrizo.v1.service.SyncService
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one clipboard source. Normal mode listens to the system clipboard; the logcat,
 * accessibility and Shizuku sources need a privileged helper, which fails to start when absent.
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
        if (mode != ClipboardMonitorMode.Normal) {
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
