package unnamed

import android.content.Context
import app.welrizo.v1.bean.SettingType
import app.welrizo.v1.service.SyncService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * One mutex serializes ensureRunning and stopIfEphemeral, so their settings reads and start, apply
 * or skip decisions never interleave.
 */
internal object SyncServiceBootstrapper {
    private val mutex = Mutex()

    /**
     * 动态按需拉起同步服务。
     */
    suspend fun ensureRunning(
        context: Context,
        isGlobalHide: Boolean,
        caller: String,
    ) {
        mutex.withLock {
            // Any failure is logged with the caller reason and not rethrown to the caller.
            runCatching {
                val newSettings = SourceSettingsLoader.collectSourceSettings(context)
                // The SMS source has no monitor in the service: its switch gates SmsClipHandler.
                SmsClipHandler.enabled = QuickInputSettings.observeSourceEnabled(
                    ContextProvider.dataStore(context), SettingType.SourceFrom.Sms.INSTANCE.name, false
                ).first()
                val statusSnapshot = SyncService.serviceStatusFlow.value
                // Counts as hidden only if a status exists, its state is HiddenServiceState, its
                // options equal the fresh settings and clipboard monitoring is off. A null
                // snapshot means not hidden.
                val isCurrentlyHidden = statusSnapshot?.let { status ->
                    status.state is HiddenServiceState &&
                            status.options == newSettings &&
                            !status.clipboardMonitorOn
                } ?: false

                // A full start happens only under global hide with the Root backend and clipboard
                // monitoring wanted while the service sits hidden. Every other case reapplies
                // config.
                if (isGlobalHide && newSettings.captureBackend == CaptureBackend.Root && newSettings.clipboardMonitor && isCurrentlyHidden) {
                    SyncServiceLauncher.startSyncService(context, newSettings)
                } else {
                    SyncServiceLauncher.applyConfig(context, newSettings)
                }
            }.onFailure { e ->
                LogUtil.logException(
                    "ensureRunning failed: reason=$caller, err=${e.message}",
                    "SyncServiceBootstrapper",
                    null,
                )
            }
        }
    }

    /** 应用在前台时跳过，否则只读取当前设置 */
    suspend fun stopIfEphemeral(
        context: Context,
        isGlobalHide: Boolean,
        caller: String,
    ) {
        mutex.withLock {
            runCatching {
                if (isGlobalHide && ProcessState.isInForeground) {
                    LogUtil.logVerbose(
                        "skip stopIfEphemeral: app is in foreground, reason=$caller",
                        "SyncServiceBootstrapper",
                    )
                    // Leaves the locked block before the settings are read.
                    return@withLock
                }
                // The SMS switch gates SmsClipHandler here too (switched while no other source is on).
                SmsClipHandler.enabled = QuickInputSettings.observeSourceEnabled(
                    ContextProvider.dataStore(context), SettingType.SourceFrom.Sms.INSTANCE.name, false).first()

                SourceSettingsLoader.collectSourceSettings(context)
                    .apply {
                        if (!foregroundServiceEnabled) {
                        }
                    }
            }.onFailure { e ->
                LogUtil.logException(
                    "stopIfEphemeral failed: reason=$caller, err=${e.message}",
                    "SyncServiceBootstrapper",
                    null,
                )
            }
        }
    }
}
