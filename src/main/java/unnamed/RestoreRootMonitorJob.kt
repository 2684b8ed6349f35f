/*
 * Decides, under SyncService's shared mutex, whether Root clipboard monitoring should be restored
 * for one service start, and then acts on that decision. Source settings are read before the lock
 * is taken. Cancellation is rethrown, while any other failure leaves the settings null, which
 * counts as disabled. Inside the lock, the start id, the restore flag and the current status pick
 * one RestoreDecision, which stops the service, clears the flag, restarts all monitoring or keeps
 * what is running.
 */
package unnamed

import app.welrizo.v1.service.SyncService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.withLock

internal suspend fun SyncService.restoreRootMonitor(startId: Int, rootOnly: Boolean) {
    val settings =
        try {
            SourceSettingsLoader.collectSourceSettings(applicationContext)
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (e: Exception) {
            LogUtil.logException("restore Root monitoring read failed: exception=${e::class.java.simpleName}", "SyncService", null)
            null
        }

    SyncService.mutex.withLock {
        // A start id other than lastStartId marks this call as stale, and a stale call only calls
        // stopSelfResult.
        val isCurrentStartId = startId == lastStartId.get()
        val shouldRestore = restoreRootMonitoring.get()
        val status = serviceStatus ?: SyncService.serviceStatusFlow.value
        val decision = when {
            !isCurrentStartId -> RestoreDecision.IGNORE_STALE
            settings == null || settings.captureBackend != CaptureBackend.Root || !settings.clipboardMonitor || !settings.foregroundServiceEnabled ->
                if (shouldRestore) RestoreDecision.STOP_RESTORE_ONLY_SERVICE else RestoreDecision.IGNORE_DISABLED
            // For example, with the Root backend, the monitor and the foreground service all
            // enabled, a status whose options differ from these settings gives APPLY even while it
            // is running.
            status == null || status.options != settings -> RestoreDecision.APPLY
            status.state is MonitorServiceState.Running -> RestoreDecision.KEEP_CURRENT
            status.state.isBusy() && status.clipboardMonitorOn -> RestoreDecision.KEEP_CURRENT
            status.state.isBusy() -> RestoreDecision.RETRY
            else -> RestoreDecision.APPLY
        }

        when (decision) {
            RestoreDecision.IGNORE_STALE -> stopSelfResult(startId)
            RestoreDecision.IGNORE_DISABLED -> {
                restoreRootMonitoring.set(false)
                if (rootOnly) {
                    publishStatus(state)
                }
            }

            RestoreDecision.STOP_RESTORE_ONLY_SERVICE -> {
                restoreRootMonitoring.set(false)
                if (rootOnly && startId == lastStartId.get()) {
                    dismissForeground()
                }
            }

            RestoreDecision.APPLY, RestoreDecision.RETRY -> {
                restoreRootMonitoring.set(false)
                stopAll2(true)
                // The disabled branch above catches null settings, so APPLY and RETRY only arrive
                // here with settings loaded.
                startAll(settings!!)
                currentOptions = settings
            }

            RestoreDecision.KEEP_CURRENT -> Unit
        }
        LogUtil.logDebug("restore Root monitoring: startId=$startId, decision=$decision", "SyncService")
    }
}
