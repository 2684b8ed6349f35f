package unnamed

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.welrizo.v1.shizuku.ClipboardMonitorService
import app.welrizo.v1.shizuku.CapturedTextClip
import app.welrizo.v1.shizuku.ControlledSelfTestCallback
import app.welrizo.v1.shizuku.DirectClipboardCapabilities
import app.welrizo.v1.shizuku.DirectClipboardConnection
import app.welrizo.v1.shizuku.DirectTextCallback
import app.welrizo.v1.shizuku.FullCaptureCallback
import app.welrizo.v1.shizuku.IClipboardMonitorService
import app.welrizo.v1.shizuku.ShizukuDirectClipboardClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import rikka.shizuku.Shizuku

/**
 * Connects to the clipboard service run through Shizuku. clipType chooses direct text or full
 * capture mode, and each mode reports through its own status flow.
 */
class ShizukuClipboardBridge(@JvmField val packageName: String) : ShizukuDirectClipboardClient {
    companion object {
        private const val TAG = "ShizukuDirectClient"
        private const val BIND_TIMEOUT_MS = 30000L

        @Volatile @JvmField var instance: ShizukuClipboardBridge? = null

        /** The one client of the process, created for the first package asked for (CameraUtils.getClipboardClient). */
        @JvmStatic
        fun get(packageName: String): ShizukuClipboardBridge =
            requireNotNull(CameraUtils.DEFAULT_INSTANCE.getClipboardClient(packageName))
    }

    @JvmField var service: IClipboardMonitorService? = null
    @JvmField var directCapabilities: DirectClipboardCapabilities? = null
    @JvmField @Volatile var uid: Int? = null
    var serviceBound = false
    @JvmField var binding = false
    @JvmField var active = false
    @JvmField var fullCaptureOptions: FullCaptureOptions? = null
    @JvmField @Volatile var fullCaptureActive = false
    /**
     * No replay and a buffer of 32 with the oldest dropped, so emitting never suspends even when
     * collectors lag.
     */
    val directTextChannel = MutableSharedFlow<CapturedTextClip>(0, 32, BufferOverflow.DROP_OLDEST)
    override val directTextClip = directTextChannel.asSharedFlow()
    /**
     * Same policy as the direct text flow, with a buffer of 16.
     */
    val fullCaptureChannel = MutableSharedFlow<FullCapturedClipboardDto>(0, 16, BufferOverflow.DROP_OLDEST)
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField val fullCaptureTracker = ClipKitState(
        ActionDispatcher(
            1, this, ShizukuClipboardBridge::class.java, "abortUndeliveredFullCapture",
            "abortUndeliveredFullCapture(Lunnamed/FullCapturedClipboardDto;)V", 0, 28.toByte()
        )
    )
    @Suppress("UNCHECKED_CAST")
    override val fullCapture: Flow<FullCapturedClipboardDto> =
        fullCaptureTracker.settings as Flow<FullCapturedClipboardDto>
    val pendingChannel = MutableSharedFlow<PendingFile>(0, 16, BufferOverflow.DROP_OLDEST)
    @JvmField val directStatus = MutableStateFlow<DirectTextStatus>(DirectIdle)
    override val directTextStatus: StateFlow<DirectTextStatus> = directStatus.asStateFlow()
    @JvmField val fullStatus = MutableStateFlow<FullCaptureStatus>(FullIdle)
    override val fullCaptureStatus: StateFlow<FullCaptureStatus> = fullStatus.asStateFlow()
    @JvmField val fullCaptureResult = MutableStateFlow<FullCaptureStartResult?>(null)
    /** The capabilities the connected service reported last (ClipboardMonitorCoroutine mode 0). */
    @JvmField val capabilityFacts = MutableStateFlow<ClipboardCapabilityFacts?>(null)
    override val fullCaptureOperationResult: StateFlow<FullCaptureStartResult?> =
        fullCaptureResult.asStateFlow()

    // Events dropped without delivery still have their file descriptors closed
    val eventQueue = Channel<ClipboardEvent>(16, onUndeliveredElement = { event ->
        if (event is PendingSourceEvent) runCatching { event.file?.assetDescriptor?.close() }
    })
    @JvmField var clipType = ClipType.TEXT

    @JvmField val directTextCallback = DirectTextCallback(this)
    @JvmField val fullCallback = FullCaptureCallback(this)
    @JvmField val controlledSelfTestCallback = ControlledSelfTestCallback(this)
    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    @JvmField val bindTimeoutTask = TaskRunner2(this, 17.toByte())

    val serviceConnection = DirectClipboardConnection(this)

    @JvmField val reconnectTask = ShizukuBinderReceiver(this, 1.toByte())

    @JvmField val disconnectTask = DisconnectTask(this, 1.toByte())

    /**
     * Shizuku replaces a running service whose version differs, so this number must change
     * whenever the service side changes.
     */
    val userServiceArgs = Shizuku.UserServiceArgs(
        ComponentName(packageName, ClipboardMonitorService::class.java.name)
    )
        .daemon(true)
        .processNameSuffix("clipboard")
        .debuggable(false)
        .version(13)

    /**
     * Does nothing when no service is connected. Remote failures are only logged.
     */
    public fun acknowledgeTextClip(clipId: Long) {
        try {
            service?.acknowledgeDirectTextClip(clipId)
        } catch (e: Throwable) {
            Log.w(TAG, "direct clipboard acknowledgement failed")
        }
    }

    fun bindService() {
        // Prevents a second bind while one is connected or in progress.
        if (service != null || binding) return
        // Only the status of the active mode is updated. Full mode also drains pending captures so
        // none is left waiting.
        if (Shizuku.checkSelfPermission() != PackageManager.PERMISSION_GRANTED) {
            when (clipType) {
                ClipType.TEXT -> directStatus.value =
                    DirectUnavailable("Shizuku permission not granted")
                else -> {
                    fullCaptureTracker.drainPendingOnStop()
                    fullStatus.value = FullUnavailable("Shizuku permission not granted")
                }
            }
            return
        }
        when (clipType) {
            ClipType.TEXT -> directStatus.value = DirectBinding
            else -> fullStatus.value = FullPending
        }
        // Set before the call so that reentrant calls return early at the guard.
        binding = true
        runCatching {
            Shizuku.bindUserService(userServiceArgs, serviceConnection)
            // Only set when bindUserService did not throw.
            serviceBound = true
            // Give up on the bind if the service does not connect in time
            mainHandler.removeCallbacks(bindTimeoutTask)
            // With a 30000 ms timeout, removing any earlier callback first keeps at most one
            // pending.
            mainHandler.postDelayed(bindTimeoutTask, BIND_TIMEOUT_MS)
        }.onFailure {
            // Cleared so that a later call can retry the bind.
            binding = false
            when (clipType) {
                ClipType.TEXT ->
                    directStatus.value = DirectUnavailable("UserService bind failed")
                else -> {
                    fullCaptureTracker.drainPendingOnStop()
                    fullStatus.value = FullUnavailable("UserService bind failed")
                }
            }
        }
    }

    override suspend fun initialize() {
        // The monitor is stopped on the main thread.
        withContext(Dispatchers.Main) {
            stopClipboardMonitor()
        }
    }

    /**
     * Clears every field derived from the service, so the next bindService passes its guard. The
     * direct status is always updated; the full status only in FULL mode.
     */
    fun resetWithError(msg: String) {
        mainHandler.removeCallbacks(bindTimeoutTask)
        fullCaptureActive = false
        // Queued descriptors are closed before the tracker is drained.
        closePendingFiles()
        fullCaptureTracker.drainPendingOnStop()
        service = null
        directCapabilities = null
        uid = null
        fullCaptureResult.value = null
        serviceBound = false
        binding = false
        directStatus.value = DirectUnavailable(msg)
        if (clipType == ClipType.FULL) fullStatus.value = FullUnavailable(msg)
    }

    /**
     * Empties the queue without suspending. Non-file events are discarded and close errors are
     * ignored.
     */
    fun closePendingFiles() {
        while (true) {
            val event = eventQueue.tryReceive().getOrNull() ?: break
            if (event is PendingSourceEvent) runCatching { event.file?.assetDescriptor?.close() }
        }
    }

    /**
     * Any failed check or remote exception ends in FullFailed with pending captures drained.
     */
    fun startFullCaptureSession(service: IClipboardMonitorService, options: FullCaptureOptions) {
        fullCaptureTracker.drainPendingOnStop()
        fullStatus.value = FullPending
        runCatching {
            val capabilities = service.fullCaptureCapabilities
            // Only protocol version 4 is accepted. The uid is recorded even when the eligibility
            // check then fails.
            check(capabilities.protocolVersion == 4) { "unsupported full clipboard protocol" }
            uid = capabilities.processUid
            check(capabilities.eligible) {
                "full clipboard is ineligible: reason=${capabilities.ineligibleReason}, uid=${capabilities.processUid}" +
                    ", api=${capabilities.apiLevel}, user=${capabilities.targetUserId}" +
                    ", providerBridge=${capabilities.providerBridge}"
            }
            // Stop any capture mode that may still be running in the service
            service.stop()
            service.stopDirectTextCapture(directTextCallback)
            service.stopControlledSelfTest(controlledSelfTestCallback)
            service.stopFullCapture(fullCallback)
            // The tracker is prepared before the start call and only activated with the session id
            // the service returns.
            fullCaptureTracker.prepareDelivery()
            val start = service.startFullCapture(packageName, fullCallback, options)
            // Both a zero status and a non-empty session id are required.
            check(start.code == 0 && !start.sessionId.isNullOrEmpty()) {
                "full clipboard start rejected: ${start.code}"
            }
            fullCaptureTracker.startDelivery(requireNotNull(start.sessionId))
            capabilities
        }.onSuccess { capabilities ->
            mainHandler.removeCallbacks(bindTimeoutTask)
            fullStatus.value = SubscriptionReady(capabilities)
            Log.i(TAG, "full clipboard subscription ready for device validation")
        }.onFailure { error ->
            Log.e(TAG, "full clipboard initialization failed")
            fullCaptureTracker.drainPendingOnStop()
            fullStatus.value = FullFailed(error.message ?: "full clipboard initialization failed")
        }
    }

    fun startDirectCapture(service: IClipboardMonitorService) {
        directStatus.value = DirectBinding
        runCatching {
            val capabilities = service.directCapabilities
            Log.i(
                TAG,
                "direct capabilities uid=${capabilities.processUid} api=${capabilities.apiLevel}" +
                    " user=${capabilities.targetUserId} family=${capabilities.binderFamily}" +
                    " eligible=${capabilities.eligible}"
            )
            // Only protocol version 1 is accepted.
            check(capabilities.protocolVersion == 1) { "unsupported direct clipboard protocol" }
            uid = capabilities.processUid
            check(capabilities.eligible) {
                "direct clipboard is ineligible: reason=${capabilities.ineligibleReason}, uid=${capabilities.processUid}" +
                    ", api=${capabilities.apiLevel}, user=${capabilities.targetUserId}" +
                    ", family=${capabilities.binderFamily}"
            }
            directCapabilities = capabilities
            // Stop any capture mode that may still be running in the service
            service.stop()
            service.stopFullCapture(fullCallback)
            service.stopControlledSelfTest(controlledSelfTestCallback)
            service.stopDirectTextCapture(directTextCallback)
            val startResult = service.startDirectTextCapture(packageName, directTextCallback)
            check(startResult == 0) { "direct clipboard start rejected: $startResult" }
        }.onSuccess {
            // On success the timeout is re-armed rather than cancelled, because here the
            // subscription is only requested.
            mainHandler.removeCallbacks(bindTimeoutTask)
            mainHandler.postDelayed(bindTimeoutTask, BIND_TIMEOUT_MS)
            Log.i(TAG, "direct clipboard subscription requested")
        }.onFailure { error ->
            Log.e(TAG, "direct clipboard initialization failed")
            // Neither binding nor service is cleared here.
            directStatus.value = DirectFailed(error.message ?: "direct clipboard initialization failed")
        }
    }

    /**
     * Stops both captures and resets both statuses. Each stop runs on its own, and remote failures
     * are dropped.
     */
    fun stopClipboardMonitor() {
        fullCaptureActive = false
        closePendingFiles()
        // The bind timeout is removed so it cannot fire after this teardown.
        mainHandler.removeCallbacks(bindTimeoutTask)
        fullCaptureTracker.drainPendingOnStop()
        runCatching { service?.stopDirectTextCapture(directTextCallback) }
        runCatching { service?.stopFullCapture(fullCallback) }
        directStatus.value = DirectIdle
        fullStatus.value = FullIdle
    }

    /**
     * Starts the controlled self test on target once both captures are stopped; returns the
     * service's message. A rejected start throws.
     */
    fun notifyStatusOnDispatcher(target: String): String {
        val connected = requireNotNull(service) { "clipboard UserService is disconnected" }
        closePendingFiles()
        fullCaptureTracker.drainPendingOnStop()
        connected.stopDirectTextCapture(directTextCallback)
        connected.stopFullCapture(fullCallback)
        directStatus.value = DirectIdle
        fullStatus.value = FullIdle
        // Set before the remote call so it holds during the self test.
        fullCaptureActive = true
        try {
            val start = connected.startControlledSelfTest(packageName, target, controlledSelfTestCallback)
            check(start.code == 0 && !start.message.isNullOrEmpty()) {
                "controlled self-test start rejected: ${start.code}"
            }
            return requireNotNull(start.message)
        } catch (e: Exception) {
            fullCaptureActive = false
            throw e
        }
    }

    /**
     * Switches to full capture with options: a connected service starts at once, otherwise a bind
     * begins when the Shizuku binder answers.
     */
    fun sendCaptureResultOnMain(options: FullCaptureOptions) {
        fullCaptureActive = false
        closePendingFiles()
        fullCaptureTracker.drainPendingOnStop()
        clipType = ClipType.FULL
        fullCaptureOptions = options
        directStatus.value = DirectIdle
        fullStatus.value = FullPending
        // The Shizuku listeners are registered only once while active.
        if (!active) {
            active = true
            Shizuku.addBinderReceivedListenerSticky(reconnectTask)
            Shizuku.addBinderDeadListener(disconnectTask)
        }
        val connected = service
        if (connected != null) {
            startFullCaptureSession(connected, options)
        } else if (!binding) {
            if (Shizuku.pingBinder()) {
                bindService()
            } else {
                fullCaptureTracker.drainPendingOnStop()
                fullStatus.value = FullUnavailable("Shizuku not running")
            }
        }
    }

    /** Starts a full capture with the options set last and records the service's answer. */
    fun captureClipboard(): FullCaptureStartResult {
        val connected = requireNotNull(service) { "full clipboard UserService is disconnected" }
        val options = requireNotNull(fullCaptureOptions) { "full clipboard options are not set" }
        return connected.startFullCapture(packageName, fullCallback, options).also {
            fullCaptureResult.value = it
        }
    }

    override suspend fun startFullCapture(): FullCaptureStartResult {
        return withContext(Dispatchers.IO) {
            captureClipboard()
        }
    }

    suspend fun notifyStatus(status: String) =
        withContext(Dispatchers.IO) {
            notifyStatusOnDispatcher(status)
        }

    suspend fun sendCaptureResult(options: FullCaptureOptions) {
        withContext(Dispatchers.Main.immediate) {
            sendCaptureResultOnMain(options)
        }
    }

    /** Switches to direct text capture (ClipboardMonitorCoroutine mode 1), on the main thread. */
    suspend fun startDirect() {
        CoroutineLauncher.runOn(
            Dispatchers.Main.immediate,
            ClipboardMonitorCoroutine(this, null, 1) as suspend CoroutineScope.() -> Any?,
        )
    }

    /** Probes the connected service's clipboard capabilities (ClipboardMonitorCoroutine mode 0). */
    suspend fun runControlledSelfTest(): ClipboardCapabilityFacts =
        CoroutineLauncher.runOn(
            Dispatchers.IO,
            ClipboardMonitorCoroutine(this, null, 0) as suspend CoroutineScope.() -> Any?,
        ) as ClipboardCapabilityFacts

    /** Waits until the direct text capture leaves idle and binding: active, unavailable or failed. */
    suspend fun awaitDirectState(): DirectTextStatus =
        directStatus.first { it !== DirectIdle && it !== DirectBinding }

    /** Waits until the full capture leaves idle and pending: subscribed, unavailable or failed. */
    suspend fun awaitConnection(): FullCaptureStatus =
        fullStatus.first { it !== FullIdle && it !== FullPending }
}
