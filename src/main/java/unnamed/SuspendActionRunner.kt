package unnamed

import app.welrizo.clipboard.ClipDevice
import app.welrizo.v1.ui.settings.DevicesActivity

import android.app.Activity
import android.widget.Toast
import app.welrizo.sdk.CloudServiceType
import app.welrizo.sdk.CloudSyncCredential
import app.welrizo.sdk.DataMaintenanceObserver
import app.welrizo.v1.R
import app.welrizo.v1.core.CloudAuthManager
import logging.AppLog
import app.welrizo.sdk.RepairPlan
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One suspend body is chosen by kind. The callers pass the body's inputs, then the continuation
 * slot (always null), then the kind.
 */
class SuspendActionRunner private constructor(
    private val kind: Byte,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, continuation: Continuation<*>?, kind: Byte) : this(kind, first, null, null, null)

    constructor(first: Any?, second: Any?, continuation: Continuation<*>?, kind: Byte) :
        this(kind, first, second, null, null)

    constructor(first: Any?, second: Any?, third: Any?, continuation: Continuation<*>?, kind: Byte) :
        this(kind, first, second, third, null)

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, continuation: Continuation<*>?, kind: Byte) :
        this(kind, first, second, third, fourth)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            7 -> {
                // The devices screen's delete, once confirmed: the device leaves the store, the
                // nearby manager reloads its devices, and on the main thread the list refreshes
                // and the dialog closes (SuspendTaskCoroutine kind 9). A failure is logged.
                val device = first as ClipDevice
                val activity = second as DevicesActivity
                deleteDeviceAndReload(device.id, "DevicesActivity")
                @Suppress("UNCHECKED_CAST")
                CoroutineLauncher.runOn(
                    Dispatchers.Main,
                    SuspendTaskCoroutine(activity, third, null, 9.toByte()) as suspend CoroutineScope.() -> Any?,
                )
            }
            10 -> {
                // The maintenance screen's reclaim: the clean-up runs on IO and reports its
                // progress to the given observer; its report (or its failure) ends the run.
                val viewModel = first as IntegrityViewModel
                val stateHolder = viewModel.stateHolder
                try {
                    val report = withContext(Dispatchers.IO) { runGc(second as DataMaintenanceObserver) }
                    val current = stateHolder.read() as IntegrityUiState? ?: IntegrityUiState()
                    stateHolder.write(current.copy(gcRunning = false, gcResult = report))
                } catch (e: Exception) {
                    ErrorLogger.logError("reclaimSpace error: ", e, "MaintenanceViewModel", null)
                    val current = stateHolder.read() as IntegrityUiState? ?: IntegrityUiState()
                    stateHolder.write(current.copy(gcRunning = false, gcError = e.message))
                }
            }
            11 -> {
                // The maintenance screen's repair of the checked issue kinds (built by
                // IntegrityViewModel.repair): the fix runs on IO against the last report; its
                // report (or its failure) ends the run, and the store is scanned again.
                val viewModel = first as IntegrityViewModel
                val stateHolder = viewModel.stateHolder
                try {
                    val report = withContext(Dispatchers.IO) {
                        val state = stateHolder.read() as IntegrityUiState
                        AppGlobals.getClipManager().repairIntegrityWithObserver(
                            second as RepairPlan,
                            state.report!!,
                            third as DataMaintenanceObserver,
                        )
                    }
                    val current = stateHolder.read() as IntegrityUiState? ?: IntegrityUiState()
                    stateHolder.write(current.copy(busy = false, fixResult = report))
                    viewModel.refresh()
                } catch (e: Exception) {
                    ErrorLogger.logError("repairIntegrity error: ", e, "MaintenanceViewModel", null)
                    val current = stateHolder.read() as IntegrityUiState? ?: IntegrityUiState()
                    stateHolder.write(current.copy(busy = false, errorMessage = e.message))
                }
            }
            20 -> {
                // A cloud config shared by another device, accepted in the import dialog: it is
                // stored as this device's cloud config and the account signs in with it. A config
                // that can't be used, or a failed sign-in, is told in a toast.
                val activity = first as Activity
                val credential = second as CloudSyncCredential
                val type = when (credential) {
                    is CloudSyncCredential.S3 -> CloudServiceType.S3
                    is CloudSyncCredential.WebDav -> CloudServiceType.WEB_DAV
                }
                val storageConfig = SharedConfigDialogManager.toStorageConfig(credential, type)
                if (storageConfig == null) {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(activity, activity.getString(R.string.cloud_sync_import_config_invalid_file_message), Toast.LENGTH_SHORT).show()
                    }
                    return
                }
                withContext(Dispatchers.IO) { AppGlobals.serviceStore.saveConfig(storageConfig) }
                CloudAuthManager.initialize(true).onFailure {
                    AppLog.error("login error: $it", "SharedConfigDialogManager", null)
                    withContext(Dispatchers.Main) {
                        Toast.makeText(activity, activity.getString(R.string.cloud_sync_login_failed_message, it.message), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // A kind whose body is not written yet: logged, so the caller's scope is not brought
            // down by it.
            else -> LogUtil.logException("SuspendActionRunner kind $kind has no body yet", "SuspendActionRunner", null)
        }
    }
}

/**
 * A confirmed device delete: the device leaves the store and the nearby manager reloads its
 * devices; a failure is logged under [screen].
 */
internal suspend fun deleteDeviceAndReload(id: String, screen: String) {
    try {
        DeviceManagerProvider.getDeviceManager().deleteDevice(id)
        AppGlobals.getNearbySyncManager().reloadDevices()
    } catch (e: Exception) {
        LogUtil.log("Delete device failed: $e", screen)
    }
}
