package app.welrizo.v1.shizuku

import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.RemoteCallbackList
import unnamed.ClipboardCapabilityFacts
import unnamed.FullCaptureCapabilities
import unnamed.FullCaptureOptions
import unnamed.FullCaptureStartResult
import unnamed.SelfTestStartResult
import unnamed.SourceToken
import java.util.concurrent.atomic.AtomicLong

/**
 * The clipboard monitor that Shizuku runs as a user service in its own process (shell or root):
 * it follows the clipboard service's log lines, and delivers text clips through the clipboard
 * listener of that process. Full capture and the controlled self test need the provider bridge,
 * which this service does not offer: they report ineligible and refuse to start.
 */
class ClipboardMonitorService(private val context: Context?) : IClipboardMonitorService.Stub() {

    constructor() : this(null)

    private val callbacks = RemoteCallbackList<IClipboardMonitorCallback>()
    private val lineSeq = AtomicLong()
    private val clipSeq = AtomicLong()
    @Volatile private var logProcess: java.lang.Process? = null
    private var directCallback: IDirectClipboardCallback? = null
    private var clipListener: ClipboardManager.OnPrimaryClipChangedListener? = null

    private val clipboard: ClipboardManager?
        get() = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

    override fun registerCallback(callback: IClipboardMonitorCallback?) {
        if (callback != null) callbacks.register(callback)
    }

    override fun unregisterCallback(callback: IClipboardMonitorCallback?) {
        if (callback != null) callbacks.unregister(callback)
    }

    /** Follows the clipboard service's log; each line goes to every registered callback. */
    @Synchronized
    override fun start(packageName: String?) {
        if (logProcess != null) return
        val process = try {
            ProcessBuilder("logcat", "-v", "brief", "-T", "1", "ClipboardService:*", "*:S")
                .redirectErrorStream(true).start()
        } catch (e: Exception) {
            broadcast { it.onError(ERROR_LOG_UNAVAILABLE, e.message) }
            return
        }
        logProcess = process
        broadcast { it.onReady() }
        Thread({
            try {
                process.inputStream.bufferedReader().forEachLine { line ->
                    val seq = lineSeq.incrementAndGet()
                    broadcast { it.onLine(seq, line) }
                }
            } catch (e: Exception) {
                if (logProcess === process) broadcast { it.onError(ERROR_LOG_UNAVAILABLE, e.message) }
            }
        }, "clipboard-log").start()
    }

    @Synchronized
    override fun stop() {
        logProcess?.destroy()
        logProcess = null
    }

    override fun getVersion(): Int = VERSION

    override fun probeClipboardCapabilityFacts(refresh: Boolean): ClipboardCapabilityFacts {
        val listener = if (clipboard != null) 1 else 0
        return ClipboardCapabilityFacts(
            PROTOCOL_DIRECT, VERSION, 0, VERSION, Process.myUid(), Build.VERSION.SDK_INT, userId(), 0,
            0, 0, listener, listener, 0, 0, 0, 0, 0, 0
        )
    }

    override fun getDirectCapabilities(): DirectClipboardCapabilities {
        val available = clipboard != null
        return DirectClipboardCapabilities(
            PROTOCOL_DIRECT, Process.myUid(), Build.VERSION.SDK_INT, userId(), "ClipboardManager",
            available, if (available) null else "no clipboard in the service process"
        )
    }

    /** Returns 0 when the listener is registered, 1 when this process has no clipboard. */
    override fun startDirectTextCapture(packageName: String?, callback: IDirectClipboardCallback?): Int {
        val manager = clipboard ?: return 1
        if (callback == null) return 1
        val listener = ClipboardManager.OnPrimaryClipChangedListener { deliverClip(manager) }
        mainHandler.post {
            synchronized(this) {
                clipListener?.let { manager.removePrimaryClipChangedListener(it) }
                directCallback = callback
                clipListener = listener
            }
            manager.addPrimaryClipChangedListener(listener)
            runCatching { callback.onDirectStateChanged(STATE_READY) }
        }
        return 0
    }

    override fun stopDirectTextCapture(callback: IDirectClipboardCallback?) {
        val manager = clipboard ?: return
        mainHandler.post {
            val listener = synchronized(this) {
                if (callback != null && directCallback?.asBinder() != callback.asBinder()) return@post
                directCallback = null
                clipListener.also { clipListener = null }
            }
            listener?.let { manager.removePrimaryClipChangedListener(it) }
        }
    }

    /** Clips are sent once and not kept, so there is nothing left to release. */
    override fun acknowledgeDirectTextClip(clipId: Long) {
    }

    override fun getFullCaptureCapabilities(): FullCaptureCapabilities =
        FullCaptureCapabilities(
            PROTOCOL_FULL, Process.myUid(), Build.VERSION.SDK_INT, userId(), false, false,
            "provider bridge unavailable"
        )

    override fun startFullCapture(
        packageName: String?,
        callback: IFullCaptureCallback?,
        options: FullCaptureOptions?,
    ): FullCaptureStartResult = FullCaptureStartResult(1, null)

    override fun stopFullCapture(callback: IFullCaptureCallback?) {
    }

    override fun releaseSource(token: SourceToken?) {
    }

    /** No full capture is ever started here (startFullCapture refuses), so none is left to close. */
    override fun finishCapture(clientSessionId: String?, captureId: Long, status: Int) {
    }

    override fun startControlledSelfTest(
        packageName: String?,
        target: String?,
        callback: IControlledSelfTestCallback?,
    ): SelfTestStartResult = SelfTestStartResult(1, "provider bridge unavailable")

    override fun stopControlledSelfTest(callback: IControlledSelfTestCallback?): Int = 0

    private fun deliverClip(manager: ClipboardManager) {
        val callback = synchronized(this) { directCallback } ?: return
        val clip = manager.primaryClip ?: return
        val description = clip.description
        val mimeTypes = (0 until description.mimeTypeCount).map { description.getMimeType(it) }
        val timestamp = if (Build.VERSION.SDK_INT >= 26) description.timestamp else 0L
        val sensitive = Build.VERSION.SDK_INT >= 24 &&
            description.extras?.getBoolean("android.content.extra.IS_SENSITIVE") == true
        val text = if (clip.itemCount > 0) clip.getItemAt(0).coerceToText(context)?.toString() else null
        val captured = CapturedTextClip(
            PROTOCOL_DIRECT, clipSeq.incrementAndGet(), System.currentTimeMillis(), timestamp,
            mimeTypes, sensitive, text
        )
        runCatching { callback.onTextClip(captured) }
            .onFailure { runCatching { callback.onDirectError(ERROR_DELIVERY, it.message) } }
    }

    private inline fun broadcast(call: (IClipboardMonitorCallback) -> Unit) {
        synchronized(callbacks) {
            val count = callbacks.beginBroadcast()
            try {
                for (i in 0 until count) runCatching { call(callbacks.getBroadcastItem(i)) }
            } finally {
                callbacks.finishBroadcast()
            }
        }
    }

    private fun userId(): Int = Process.myUid() / 100000

    /** The clipboard listener runs on the service process's main looper. */
    private val mainHandler = Handler(Looper.getMainLooper())

    private companion object {
        /** Matches the version of the client's UserServiceArgs. */
        const val VERSION = 13
        const val PROTOCOL_DIRECT = 1
        const val PROTOCOL_FULL = 4
        /** Direct session event: ready. */
        const val STATE_READY = 1
        const val ERROR_LOG_UNAVAILABLE = 1
        const val ERROR_DELIVERY = 2
    }
}
