package unnamed

import kotlinx.coroutines.CoroutineScope

import android.content.Context
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShizukuSyncController(
    context: Context,
    private val scope: CoroutineScope,
    private val useShizuku: Boolean,
) : SyncController {
    private val appContext = context.applicationContext
    private val state = ShizukuClipboardBridge.get(context.packageName)
    private var syncJob: Job? = null

    /**
     * Running needs both a live relay job and the capture status of the selected mode.
     */
    override val isRunning: Boolean
        get() = syncJob?.isActive ==
            true &&
            if (useShizuku) {
                state.status.value is SubscriptionReady
            } else {
                state.directStatus.value is DirectCapturing ||
                    state.directStatus.value is DirectStarting
            }

    override suspend fun startSync(target: SyncTarget): Result<Unit> {
        val apiLevel = Build.VERSION.SDK_INT
        // Only API 29 through 37 inclusive is supported. Outside that range it fails before any
        // job is launched.
        if (apiLevel !in 29..37) {
            return Result.failure(
                IllegalStateException("Shizuku Direct modes support Android 10-17")
            )
        }
        // An active job counts as success, and capture is not restarted.
        if (syncJob?.isActive ==
            true
        ) {
            return Result.success(Unit)
        }

        syncJob = scope.launch {
            relayClipChanges(this@ShizukuSyncController, target)
        }

        val result = runCatching<Unit> {
            if (useShizuku) {
                state.startDirectCapture(ClipboardServices.forContext(appContext))
            } else {
                withContext(Dispatchers.Main.immediate) {
                    state.restartCapture()
                }
            }
        }
        // Undo the launched job when capture could not be started.
        if (result.exceptionOrNull() != null) {
            syncJob?.cancel(null)
            syncJob = null
        }
        return result
    }

    override suspend fun awaitSyncJob() {
        // The relay is cancelled and joined before the pending files are closed, so no relay work
        // overlaps the close.
        syncJob?.let { CapabilityGate.cancelAndJoin(it) }
        syncJob = null
        withContext(Dispatchers.Main.immediate) {
            state.closePendingFiles()
        }
    }
}
