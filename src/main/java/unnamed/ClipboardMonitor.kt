package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The sync service's clipboard monitor: starts and stops its engine one command at a time. */
class ClipboardMonitor {
    lateinit var clipboardAccess: ClipboardAccess
    lateinit var engine: ClipboardEngine
    lateinit var lock: Mutex
    lateinit var destroyed: AtomicBoolean

    /** The engine while it runs, null otherwise. */
    @Volatile
    var source: ClipboardEngine? = null

    suspend fun start(mode: ClipboardMonitorMode, handler: ClipboardChangeHandler, authMode: CaptureBackend): Result<Unit> =
        lock.withLock {
            if (destroyed.get()) return@withLock Result.failure(IllegalStateException("monitor destroyed"))
            LogUtil.logDebug("start clipboard monitor: mode=$mode, auth=$authMode", "ClipboardMonitor")
            runCatching {
                engine.start(mode, handler)
                source = engine
            }
        }

    /** The plain start: Normal mode (no privileged source), changes going to the engine's service. */
    suspend fun startMonitoring(): Result<Unit> =
        start(ClipboardMonitorMode.Normal, ClipboardChangeHandler(engine.service), CaptureBackend.Unknown)

    suspend fun stop() {
        lock.withLock {
            source?.stop()
            source = null
        }
    }
}
