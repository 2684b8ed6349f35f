/*
 * Drives the nearby service's lifecycle: the two discovery browsers, the advertiser session
 * through AdvertiserCoordinator, and nearbySync. The outcome is published as a NearbyServiceState
 * in a state flow, and NSD failures are published on a separate event flow. applyMode stores the
 * enabled flag and mode, then either stops everything, marks the service unavailable, or restarts
 * it. closeChannelIfNeeded sets pendingRestart and stopIfUnused clears it, and while it is set
 * applyMode skips restarting. The locking entry points share one non-reentrant Mutex, while
 * restart, stopAdvertiser and stopSync take no lock, so applyMode can call them while it holds it.
 */
package unnamed

import app.welrizo.sdk.NearbySyncManager
import app.welrizo.sdk.NearbySyncObserver
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object NearbyServiceController {

    private val state = MutableStateFlow<NearbyServiceState>(NearbyServiceState.Idle)
    /**
     * Subscribers that fall behind can buffer up to 8 events, after which tryEmit returns false
     * and the event is lost.
     */
    private val eventBus = MutableSharedFlow<NearbyServiceEvent>(extraBufferCapacity = 8)

    /**
     * Exposes the same state flow object, not a read-only view.
     */
    val events = state
    val onEvent = eventBus.asSharedFlow()

    lateinit var serviceBrowser: ClipboardItem
    lateinit var pairingServiceBrowser: ClipboardItem
    lateinit var nearbySync: NearbySyncManager
    lateinit var syncHandler: NearbySyncObserver

    private val mutex = Mutex()
    /**
     * These hold the last values passed to applyMode, so applyCurrentMode and stopIfUnused can
     * derive the service mode again without arguments.
     */
    @Volatile private var enabled = false
    @Volatile private var mode: ClipboardState = ClipboardState.Granted
    @Volatile var pendingRestart = false

    fun set(value: Boolean) {
        // Unavailable cannot be overwritten here; only the state changes made by applyMode can
        // replace it.
        if (state.value is NearbyServiceState.Unavailable) return
        state.value = if (value) NearbyServiceState.Running else NearbyServiceState.NotRunning
    }

    /** An NSD request the system refused (the browsers' and advertiser's error callback) goes out on the event bus. */
    fun reportNsdFailure(failure: NsdFailure) {
        eventBus.tryEmit(ServiceFoundEvent(failure.operation))
    }

    /** Starts the discovery browsers (MainActivity's banner owner, when the app comes to the front). */
    fun start() = startBrowsers()

    private fun startBrowsers() {
        // Each browser gets its own runCatching, so a failure in the first still lets the second
        // start; errors are only logged.
        runCatching {
            serviceBrowser.start()
        }.exceptionOrNull()?.also {
            LogHelper.logWithThrowable("start serviceBrowser error: ", it, "NearbyServiceController", null)
        }
        runCatching {
            pairingServiceBrowser.start()
        }.exceptionOrNull()?.also {
            LogHelper.logWithThrowable("start pairingServiceBrowser error: ", it, "NearbyServiceController", null)
        }
    }

    fun stopBrowsers() {
        runCatching {
            serviceBrowser.stop()
        }.exceptionOrNull()?.also {
            LogHelper.logWithThrowable("stop serviceBrowser error: ", it, "NearbyServiceController", null)
        }
        runCatching {
            pairingServiceBrowser.stop()
        }.exceptionOrNull()?.also {
            LogHelper.logWithThrowable("stop pairingServiceBrowser error: ", it, "NearbyServiceController", null)
        }
    }

    suspend fun closeChannelIfNeeded(): NearbyServiceState = mutex.withLock {
        // If the browsers have not been assigned yet, this reports DevicesReady without touching
        // any lateinit field, but still marks a restart as pending.
        if (!::serviceBrowser.isInitialized) {
            pendingRestart = true
            return@withLock NearbyServiceState.DevicesReady
        }

        // While pairing is in progress, this returns early and leaves pendingRestart unchanged.
        if (AdvertiserCoordinator.state == PairingState.PAIRING) {
            return@withLock NearbyServiceState.PairingInProgress
        }

        pendingRestart = true
        val ready = coroutineScope {
            // All readiness checks run concurrently. If one throws, the others are cancelled and
            // the exception leaves the lock. With no mechanisms, all() is true and the result is
            // DevicesReady.
            Atomics.mechanisms.map { async { it.isDeviceReady() } }.awaitAll()
        }

        if (!ready.all { it }) {
            NearbyServiceState.DevicesNotReady
        } else {
            NearbyServiceState.DevicesReady
        }
    }

    suspend fun applyMode(
        value: Boolean,
        nextMode: ClipboardState,
        sourceChanged: Boolean,
    ): Boolean = mutex.withLock {
        enabled = value
        mode = nextMode
        // For example, value=false gives ModeInactive whatever the mode is, while value=true with
        // a MissingRecovery mode gives RecoveryMode.
        val serviceMode = when {
            !value -> ServiceMode.ModeInactive
            nextMode is MissingRecovery -> ServiceMode.RecoveryMode()
            else -> ServiceMode.ModeActive
        }
        var started = false

        when (serviceMode) {
            ServiceMode.ModeInactive -> {
                stopAdvertiser()
                state.value = NearbyServiceState.Idle
            }
            is ServiceMode.RecoveryMode -> {
                stopAdvertiser()
                state.value = NearbyServiceState.Unavailable()
            }
            // A pending restart or an already running service counts as started.
            ServiceMode.ModeActive -> started = if (pendingRestart || !sourceChanged && state.value == NearbyServiceState.Running) {
                true
            } else {
                restart()
            }
        }

        started
    }

    /**
     * Because this passes sourceChanged=true, it always restarts an active service unless a
     * restart is pending.
     */
    suspend fun applyCurrentMode() = applyMode(enabled, mode, true)

    private suspend fun restart(): Boolean {
        state.value = NearbyServiceState.Starting
        // Both browsers share one runCatching, so if serviceBrowser.start throws,
        // pairingServiceBrowser is not started; any exception maps to false.
        val browsersStarted = runCatching {
            serviceBrowser.start()
            pairingServiceBrowser.start()
        }.exceptionOrNull()?.also { LogHelper.logWithThrowable("start browsers error: ", it, "NearbyServiceController", null) }?.let {
            false
        } ?: true

        val advertiserPublished = runCatching { AdvertiserCoordinator.publishSession() }
            .exceptionOrNull()
            ?.also { LogHelper.logWithThrowable("publish advertiser error: ", it, "NearbyServiceController", null) }
            ?.let { false }
            ?: true
        // CancellationException is rethrown so that cancelling the coroutine is not recorded as a
        // failed restart.
        val syncRunning = try {
            nearbySync.restart(syncHandler)
            nearbySync.isRunning()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogUtil.logWarn("restart nearbySync error: " + e.message, "NearbyServiceController")
            false
        }

        // All three steps always run, and Running requires every one of them to succeed.
        val started = browsersStarted && advertiserPublished && syncRunning
        state.value = if (started) NearbyServiceState.Running else NearbyServiceState.NotRunning
        return started
    }

    /** Calls [restart] for the continuation class SuspendContinuation5, which resumes it from Java. */
    suspend fun restartBridge(): Boolean = restart()

    /**
     * This never touches nearbySync or the state flow and always returns true. An exception from
     * publishSession propagates out.
     */
    suspend fun stopIfUnused(): Boolean = mutex.withLock {
        pendingRestart = false
        if (::serviceBrowser.isInitialized) {
            val serviceMode = when {
                !enabled -> ServiceMode.ModeInactive
                mode is MissingRecovery -> ServiceMode.RecoveryMode()
                else -> ServiceMode.ModeActive
            }
            when (serviceMode) {
                ServiceMode.ModeActive -> {
                    startBrowsers()
                    AdvertiserCoordinator.publishSession()
                }
                ServiceMode.ModeInactive, is ServiceMode.RecoveryMode -> Unit
            }
        }
        true
    }

    /**
     * Each stop is guarded separately, so a failure is logged and the later steps still run. This
     * takes no lock, which lets applyMode call it while holding the Mutex.
     */
    suspend fun stopAdvertiser() {
        stopBrowsers()
        runCatching { AdvertiserCoordinator.endSession() }
            .exceptionOrNull()
            ?.also { LogHelper.logWithThrowable("stop advertiser error: ", it, "NearbyServiceController", null) }

        stopSync()
    }

    suspend fun stopSync() {
        try {
            nearbySync.stop()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogUtil.logWarn("stop nearbySync error: " + e.message, "NearbyServiceController")
        }
        // This keeps an existing Unavailable state from being reset to Idle.
        if (state.value !is NearbyServiceState.Unavailable) {
            state.value = NearbyServiceState.Idle
        }
    }
}
