package unnamed

import android.content.Context
import android.net.Uri
import android.os.Build
import app.welrizo.sdk.LogExportInfo
import app.welrizo.sdk.LogManager
import app.welrizo.sdk.SyncType
import app.welrizo.v1.ui.settings.BackupRestoreActivity
import app.welrizo.v1.ui.settings.DeviceSettingActivity
import app.welrizo.v1.ui.clips.ClipsFragment
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update

/**
 * One suspend body is chosen by kind. The callers pass the body's inputs, then the continuation
 * slot (always null), then the kind.
 */
class CoroutineStateMachine private constructor(
    private val kind: Byte,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, continuation: Continuation<*>?, kind: Byte) : this(kind, first, null, null)

    constructor(first: Any?, second: Any?, continuation: Continuation<*>?, kind: Byte) : this(kind, first, second, null)

    constructor(first: Any?, second: Any?, third: Any?, continuation: Continuation<*>?, kind: Byte) :
        this(kind, first, second, third)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            1 -> {
                // The backup and restore screen: the picked backup file is read for restoring.
                val activity = second as BackupRestoreActivity
                (activity.viewModel as RestoreDialogView).prepareRestore(activity, first as Uri)
            }
            5 -> {
                // Pull-to-refresh of the clips page: the nearby devices are reloaded, then the
                // nearby sync state that the refresh started under this transition ends.
                val fragment = second as ClipsFragment
                val transition = third as IncrementalTransition
                try {
                    AppGlobals.getNearbySyncManager().reloadDevices()
                } catch (e: Exception) {
                    LogUtil.logException("refresh reloadDevices failed: $e", "ClipsFragment", null)
                } finally {
                    (fragment.viewModel as ClipsViewModel).syncRequests.send(
                        SyncConfig(false, SyncType.NEARBY, transition),
                    )
                }
            }
            10 -> {
                // The device screen's delete, once confirmed: the device leaves the store and the
                // nearby manager reloads its devices; then on the main thread the dialog closes and
                // the screen ends (SuspendTaskCoroutine kind 6). A failure is logged.
                val activity = first as DeviceSettingActivity
                deleteDeviceAndReload(activity.mClipDevice.id, "DeviceSettingActivity")
                CoroutineLauncher.runOn(Dispatchers.Main, SuspendTaskCoroutine(second, activity, null, 6.toByte()) as suspend CoroutineScope.() -> Any?)
            }
            13 -> {
                // The more page's log export: the library packs the logs with the app version,
                // the OS version and the device id, and the packed file goes to the share sheet.
                // The single-flight flag clears when the export ends, whatever its outcome.
                val context = first as Context
                try {
                    val info = LogExportInfo(context.packageManager.getPackageInfo(context.packageName, 0).versionName,
                        Build.VERSION.RELEASE, AppGlobals.getDeviceId())
                    val path = (second as LogManager).exportLogs(info)
                    ShareUtils.shareFiles(context, listOfNotNull(FileUtils.getUriForFile(context, path)), true)
                } catch (e: Exception) {
                    LogUtil.logException("export logs failed: $e", "MoreFragment", null)
                } finally {
                    LogExportState.inProgress.set(false)
                }
            }
            17 -> with(first as PluginImporter) {
                // The plugins list's uninstall: the kit tells what removing the plugin deletes and
                // keeps, and the state asks to confirm it for the row (usage kept until chosen).
                try {
                    val summary = PluginDataMapper.buildUninstallSummary(pluginSource.ensureKit().uninstallSummary(second as String))
                    uiState.update { it.copy(working = null, uninstall = UninstallState(third as PluginRowUi, summary, false)) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    uiState.update { it.copy(working = null, failure = e.toErrorState()) }
                }
            }
            27 -> {
                // The SMS settings' code behavior pick: stored by its kind string (the key
                // observeSmsCodeBehavior reads for the SMS receiver's code handling), then shown in its row.
                val fragment = first as SmsSettingsFragment
                val kind = second as CodeKind
                val item = third as SettingItem
                ContextProvider.getDataStore(fragment.requireContext())
                    .set(PluginKey<String>("sms_quick_input_code_behavior"), kind.kind)
                item.subtitle = fragment.getString(ClipFilterMapper.codeBehaviorLabel(kind))
                fragment.settingAdapter.refreshItem(item)
            }
            else -> throw IllegalStateException("CoroutineStateMachine kind $kind has no body yet")
        }
    }
}
