package unnamed

import android.content.Context
import app.welrizo.clipboard.ClipDevice
import app.welrizo.sdk.DeviceConnectivityStatus
import app.welrizo.v1.ui.settings.DeviceSettingActivity
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import androidx.datastore.preferences.core.edit
import app.welrizo.v1.bean.enums.AnimationDirection
import app.welrizo.v1.bean.enums.WindowScale
import app.welrizo.v1.ui.settings.QuickActionActivity
import androidx.fragment.app.Fragment
import app.welrizo.sdk.UpdateStatus
import app.welrizo.clipboard.Clip
import app.welrizo.sdk.FunctionRow
import app.welrizo.v1.R
import app.welrizo.v1.ui.plugin.PluginRunPanel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One suspend body is chosen by kind. The callers pass the body's inputs, then the continuation
 * slot (always null), then the kind.
 */
class CoroutineTask2 private constructor(
    private val kind: Byte,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, second: Any?, continuation: Continuation<*>?, kind: Byte) : this(kind, first, second, null)

    constructor(first: Any?, second: Any?, third: Any?, continuation: Continuation<*>?, kind: Byte) :
        this(kind, first, second, third)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            4 -> {
                // The device settings screen's list: the device's quick copy and quick paste
                // switches and its connectivity, rebuilt (DeviceSettingsLoader) whenever one of
                // them changes.
                val activity = first as DeviceSettingActivity
                val device = second as ClipDevice
                val store = third as SettingsStore
                val dataStore = activity.appDataStore
                combine(
                    QuickInputSettings.observeQuickCopy(dataStore, device.id),
                    QuickInputSettings.observeQuickPaste(dataStore, device.id),
                    ClipFolderService.statusesState.map { (it as Map<*, *>)[device.id] as DeviceConnectivityStatus? },
                ) { copy, paste, status -> Triple(copy, paste, Pair(status, device)) }
                    .collect { DeviceSettingsLoader(activity, store, null).invoke(it, null) }
            }
            16 -> {
                // The more page's version row: a fresh update check on IO, then its answer in a
                // dialog while the page is still attached. A failed check is only logged.
                val context = first as Context
                val fragment = second as Fragment
                val status = try {
                    withContext(Dispatchers.IO) {
                        SettingsSyncCoroutine(5, UpdateRepository.getInstance(context), true).perform()
                    } as UpdateStatus
                } catch (e: Exception) {
                    LogUtil.logException("update check failed: $e", "MoreFragment", null)
                    return
                }
                if (!fragment.isAdded) {
                    return
                }
                when (status) {
                    is UpdateStatus.UpToDate -> UpdateDialogs.showUpToDateDialog(context)
                    is UpdateStatus.UpdateAvailable -> UpdateDialogs.showUpdateDialog(context, status.release, false)
                    is UpdateStatus.ForcedUpdate -> UpdateDialogs.showUpdateDialog(context, status.release, true)
                    // Unsupported and ProtocolTooNew: this build can't update itself; the website can.
                    else -> UpdateDialogs.showForcedUpdateDialog(context)
                }
            }
            23 -> {
                // The plugin run panel's "save as clip": the result is added to the history; a
                // failed save is told, like the panel's other actions.
                val panel = first as PluginRunPanel
                val saved = PluginExecutor.upsertClipSafely(panel.context, second as Clip)
                panel.showToast(if (saved.isSuccess) R.string.clip_saved else R.string.plugin_run_action_failed)
            }
            24 -> {
                // A picked function that takes no options runs at once in the panel's session.
                (first as PluginSessionManager).startRun((second as PluginRunPanel).sessionId, (third as FunctionRow).key, null)
            }
            28 -> {
                // The quick action screen's slide direction pick: stored by its name (under the
                // key the quick panel reads it from), then shown in its row.
                val activity = first as QuickActionActivity
                val direction = second as AnimationDirection
                val item = third as SettingItem
                activity.appDataStore.edit { it[PluginKey<String>("cloudSyncState")] = direction.name }
                item.description = activity.getString(direction.stringResId)
                activity.settingsAdapter.refreshItem(item)
            }
            29 -> {
                // The quick action screen's window scale pick: stored as its factor, then shown
                // in its row.
                val activity = first as QuickActionActivity
                val scale = second as WindowScale
                val item = third as SettingItem
                activity.appDataStore.edit { it[PluginKey<Float>("windowScale")] = scale.fl }
                item.description = activity.getString(scale.toSymbol())
                activity.settingsAdapter.refreshItem(item)
            }
            // A kind whose body is not written yet: logged, so the caller's scope is not brought
            // down by it.
            else -> LogUtil.logException("CoroutineTask2 kind $kind has no body yet", "CoroutineTask2", null)
        }
    }
}
