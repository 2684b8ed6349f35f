package app.welrizo.v1.shizuku

import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.RemoteCallbackList
import unnamed.ClipboardCapabilityFacts
import unnamed.ControlledSelfTestResult
import unnamed.FullCaptureCapabilities
import unnamed.FullCaptureOptions
import unnamed.FullCaptureStartResult
import unnamed.FullCapturedClipboardDto
import unnamed.FullCapturedItemDto
import unnamed.ProbeEndpoint
import unnamed.ProbeSigner
import unnamed.SelfTestReason
import unnamed.SelfTestResults
import unnamed.SelfTestStartResult
import unnamed.SelfTestStatus
import unnamed.SourceToken
import java.io.IOException
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

/**
 * The clipboard monitor that Shizuku runs as a user service in its own process (shell or root):
 * it follows the clipboard service's log lines, and delivers text clips through the clipboard
 * listener of that process, or whole clips (full capture) through the same listener. Its controlled
 * self test reads the app's self-test provider through this process's content resolver.
 */
class ClipboardMonitorService(private val context: Context?) : IClipboardMonitorService.Stub() {

    constructor() : this(null)

    private val callbacks = RemoteCallbackList<IClipboardMonitorCallback>()
    private val lineSeq = AtomicLong()
    private val clipSeq = AtomicLong()
    @Volatile private var logProcess: java.lang.Process? = null
    private var directCallback: IDirectClipboardCallback? = null
    private var clipListener: ClipboardManager.OnPrimaryClipChangedListener? = null
    private var fullCallback: IFullCaptureCallback? = null
    private var fullListener: ClipboardManager.OnPrimaryClipChangedListener? = null
    private val captureSeq = AtomicLong()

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
            PROTOCOL_FACTS, VERSION, 0, VERSION, Process.myUid(), Build.VERSION.SDK_INT, userId(), 0,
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

    /** The provider bridge is this process's content resolver; full capture needs its clipboard. */
    override fun getFullCaptureCapabilities(): FullCaptureCapabilities {
        val eligible = clipboard != null
        return FullCaptureCapabilities(
            PROTOCOL_FULL, Process.myUid(), Build.VERSION.SDK_INT, userId(), context != null, eligible,
            if (eligible) null else "no clipboard in the service process"
        )
    }

    /** Starts a session (code 0 and its id) once the listener is set; code 1 when it can't. */
    override fun startFullCapture(
        packageName: String?,
        callback: IFullCaptureCallback?,
        options: FullCaptureOptions?,
    ): FullCaptureStartResult {
        val manager = clipboard
        if (manager == null || callback == null || options == null) return FullCaptureStartResult(1, null)
        val sessionId = UUID.randomUUID().toString()
        val listener = ClipboardManager.OnPrimaryClipChangedListener {
            deliverFullClip(manager, sessionId, options, callback)
        }
        mainHandler.post {
            synchronized(this) {
                fullListener?.let { manager.removePrimaryClipChangedListener(it) }
                fullCallback = callback
                fullListener = listener
            }
            manager.addPrimaryClipChangedListener(listener)
        }
        return FullCaptureStartResult(0, sessionId)
    }

    override fun stopFullCapture(callback: IFullCaptureCallback?) {
        val manager = clipboard ?: return
        mainHandler.post {
            val listener = synchronized(this) {
                if (callback != null && fullCallback?.asBinder() != callback.asBinder()) return@post
                fullCallback = null
                fullListener.also { fullListener = null }
            }
            listener?.let { manager.removePrimaryClipChangedListener(it) }
        }
    }

    /** Captures carry their text inline and lease no sources, so there is none to release. */
    override fun releaseSource(token: SourceToken?) {
    }

    /** Nothing of a capture is kept once it is sent, so there is nothing left to close. */
    override fun finishCapture(clientSessionId: String?, captureId: Long, status: Int) {
    }

    /**
     * Runs the controlled self test for the session nonce [target] at once: answers code 0 with
     * one "check=status:reason" line per check run (see [ControlledSelfTestRun]).
     */
    override fun startControlledSelfTest(
        packageName: String?,
        target: String?,
        callback: IControlledSelfTestCallback?,
    ): SelfTestStartResult {
        val resolver = context?.contentResolver
            ?: return SelfTestStartResult(1, "no content resolver in the service process")
        if (packageName == null || target == null) return SelfTestStartResult(1, "no self-test target")
        val run = ControlledSelfTestRun(resolver, "$packageName.shizuku-self-test", target, callback)
        return SelfTestStartResult(0, run.run(clipboard != null))
    }

    /** The self test ends within startControlledSelfTest, so none is left running. */
    override fun stopControlledSelfTest(callback: IControlledSelfTestCallback?): Int = 0

    private fun deliverClip(manager: ClipboardManager) {
        val callback = synchronized(this) { directCallback } ?: return
        val clip = manager.primaryClip ?: return
        val description = clip.description
        val text = if (clip.itemCount > 0) clip.getItemAt(0).coerceToText(context)?.toString() else null
        val captured = CapturedTextClip(
            PROTOCOL_DIRECT, clipSeq.incrementAndGet(), System.currentTimeMillis(), description.stamp(),
            description.mimeTypes(), description.sensitive(), text
        )
        runCatching { callback.onTextClip(captured) }
            .onFailure { runCatching { callback.onDirectError(ERROR_DELIVERY, it.message) } }
    }

    /** Sends the clip's first maxItems items, each text or HTML within maxInlineUtf8Bytes inline. */
    private fun deliverFullClip(
        manager: ClipboardManager,
        sessionId: String,
        options: FullCaptureOptions,
        callback: IFullCaptureCallback,
    ) {
        val clip = manager.primaryClip ?: return
        val description = clip.description
        fun inline(value: CharSequence?) =
            value?.toString()?.takeIf { it.toByteArray(Charsets.UTF_8).size <= options.maxInlineUtf8Bytes }
        val items = (0 until minOf(clip.itemCount, options.maxItems)).map { index ->
            val item = clip.getItemAt(index)
            FullCapturedItemDto(index, inline(item.text), inline(item.htmlText), null, emptyList(), null)
        }
        val captured = FullCapturedClipboardDto(
            PROTOCOL_FULL, options.acquisitionPolicyVersion, sessionId, captureSeq.incrementAndGet(),
            System.currentTimeMillis(), description.stamp(), description.label?.toString(),
            description.mimeTypes(), description.sensitive(), items
        )
        runCatching { callback.onCaptured(captured) }
            .onFailure { runCatching { callback.onFailure(ERROR_DELIVERY, it.message) } }
    }

    private fun ClipDescription.mimeTypes(): List<String> = (0 until mimeTypeCount).map { getMimeType(it) }

    /** The description's timestamp; 0 when it has none. */
    private fun ClipDescription.stamp(): Long = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) timestamp else 0L

    private fun ClipDescription.sensitive(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
        extras?.getBoolean("android.content.extra.IS_SENSITIVE") == true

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
        /** The capability facts' protocol (ClipboardMonitorCoroutine mode 0 takes 2 alone). */
        const val PROTOCOL_FACTS = 2
        const val PROTOCOL_FULL = 4
        /** Direct session event: ready. */
        const val STATE_READY = 1
        const val ERROR_LOG_UNAVAILABLE = 1
        const val ERROR_DELIVERY = 2
    }
}

/**
 * One run of the controlled self test in the service process. SelfTestVerifier has authorized
 * this process's uid on the app's ControlledSelfTestProbeProvider for [nonce]; the run reads each
 * of its endpoints (content://[authority]/{endpoint}/[nonce]) and checks what arrives against
 * ProbeSigner's signature. Each check's result is SelfTestResults.createPassResult2's (1 passes, 2
 * fails); the grant's is createResult's, ProviderGrantMissing when the provider refuses
 * (SecurityException), and the checks after it don't run then. Progress goes to [callback].
 */
private class ControlledSelfTestRun(
    private val resolver: ContentResolver,
    private val authority: String,
    private val nonce: String,
    private val callback: IControlledSelfTestCallback?,
) {
    private val lines = StringBuilder()
    private val opened = ArrayList<AssetFileDescriptor>()

    /** [directText]: this process has a clipboard for direct text capture to listen to. */
    fun run(directText: Boolean): String {
        report("direct_text", passIf(directText))
        val plain = runCatching { open(ProbeEndpoint.PLAIN) }
        val error = plain.exceptionOrNull()
        val denied = error != null && generateSequence(error) { it.cause }.take(8).any { it is SecurityException }
        report("provider_grant", SelfTestResults.createResult(1, error == null, if (denied) 6 else null))
        val descriptor = plain.getOrNull() ?: return lines.toString().trim()
        report("provider_open", check { descriptor.parcelFileDescriptor.fileDescriptor.valid() })
        report("afd_transfer", check { read(descriptor).contentEquals(ProbeSigner.sign(ProbeEndpoint.PLAIN, nonce)) })
        report("exact_range", check { readSigned(ProbeEndpoint.SUBSECTION) })
        report("reliable_pipe_success", check { readSigned(ProbeEndpoint.PIPE_OK) })
        report("reliable_pipe_error", check {
            try {
                read(open(ProbeEndpoint.PIPE_ERROR))
                false
            } catch (e: IOException) {
                true
            }
        })
        report("cancellation", runCatching { cancellation() }.getOrElse { passIf(false) })
        opened.forEach { runCatching { it.close() } }
        report("cleanup", check { opened.none { it.parcelFileDescriptor.fileDescriptor.valid() } })
        return lines.toString().trim()
    }

    private fun open(endpoint: ProbeEndpoint): AssetFileDescriptor {
        val uri = Uri.Builder().scheme("content").authority(authority).appendPath(endpoint.key).appendPath(nonce).build()
        return requireNotNull(resolver.openAssetFileDescriptor(uri, "r")).also { opened.add(it) }
    }

    /** The descriptor's bytes to its end; a reliable pipe closed with an error throws. */
    private fun read(descriptor: AssetFileDescriptor): ByteArray = descriptor.createInputStream().use { it.readBytes() }

    private fun readSigned(endpoint: ProbeEndpoint): Boolean =
        read(open(endpoint)).contentEquals(ProbeSigner.sign(endpoint, nonce))

    /**
     * A read blocked on the pipe that no one writes must end once its descriptor is closed with an
     * error: it has 3 s to return.
     */
    private fun cancellation(): ControlledSelfTestResult {
        val descriptor = open(ProbeEndpoint.PIPE_BLOCKED)
        val stream = descriptor.createInputStream()
        val reader = Thread({ runCatching { stream.read() } }, "self-test-cancellation").apply {
            isDaemon = true
            start()
        }
        // Gives the read time to block before the descriptor is closed.
        Thread.sleep(200)
        runCatching { descriptor.parcelFileDescriptor.closeWithError("controlled self-test cancellation") }
        runCatching { descriptor.close() }
        reader.join(3000)
        runCatching { stream.close() }
        return if (reader.isAlive) {
            ControlledSelfTestResult(SelfTestStatus.Fail, SelfTestReason.CancellationTimedOut)
        } else {
            passIf(true)
        }
    }

    private fun check(test: () -> Boolean): ControlledSelfTestResult = passIf(runCatching(test).getOrDefault(false))

    private fun passIf(passed: Boolean): ControlledSelfTestResult = SelfTestResults.createPassResult2(if (passed) 1 else 2)

    private fun report(name: String, result: ControlledSelfTestResult) {
        lines.append(name).append('=').append(result.status.code).append(':').append(result.reason.code).append('\n')
        val done = lines.count { it == '\n' }
        runCatching { callback?.onProgress(done, CHECKS, done * 100 / CHECKS) }
    }

    private companion object {
        const val CHECKS = 9
    }
}
