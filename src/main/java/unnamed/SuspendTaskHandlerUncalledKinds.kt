package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import app.welrizo.clipboard.getClipDeviceDisplayName
import app.welrizo.sdk.LicenseSnapshot
import app.welrizo.sdk.LicenseStatus
import app.welrizo.sdk.SyncType
import app.welrizo.sdk.TransferDirection
import app.welrizo.v1.App
import app.welrizo.v1.MainActivity
import app.welrizo.v1.R
import app.welrizo.v1.bean.OverlayBanner
import app.welrizo.v1.bean.OverlayStyle
import app.welrizo.v1.bean.QuickPanelConfig
import app.welrizo.v1.bean.access.CopyEventResult
import app.welrizo.v1.root.RootActivationActivity
import app.welrizo.v1.shizuku.CapturedTextClip
import app.welrizo.v1.ui.activity.ActivityLogActivity
import app.welrizo.v1.ui.clips.FolderReorderActivity
import app.welrizo.v1.ui.plugin.PluginRunPanel
import app.welrizo.v1.ui.settings.PluginDataActivity
import app.welrizo.v1.ui.settings.PluginOptionsActivity
import app.welrizo.v1.ui.settings.PluginSettingsActivity
import app.welrizo.v1.ui.settings.PluginsActivity
import app.welrizo.v1.ui.settings.ProActivity
import app.welrizo.v1.ui.widget.BannerOverlayLayer
import app.welrizo.v1.ui.widget.BannerStripView

import com.google.android.material.card.MaterialCardView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import androidx.camera.camera2.pipe.internal.CameraStatusMonitor
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.math.roundToLong

/**
 * Bodies of SuspendTaskHandler kinds that no code constructs (kinds 0, 2, 4, 6, 7, 8, 9, 10, 12, 13, 15, 17, 18, 19, 21, 24, 27 and 28, the else branch; kind 26 is built only from RootGrantCoroutine, which nothing builds), moved here line for line
 * from SuspendTaskHandler. They name classes or members that exist nowhere in this code; kept out of
 * the build (listed in build/excluded-sources.txt).
 */
class SuspendTaskHandlerUncalledKinds(@JvmField val receiver: Any, @JvmField val caseId: Byte) {

    /**
     * caseId 28 has no branch of its own, so it reaches the else branch and routes values to
     * onTransferEvent.
     */
    constructor(stack: OverlayStack, action: ClipActionCoroutine) : this(action, 28)


    /**
     * Turns a transfer event into a [SyncData] entry and hands it to the receiving action.
     */
    suspend fun onTransferEvent(event: TransferEvent) {
        val action = receiver as ClipActionCoroutine
        when (event) {
            is SyncEvent2 -> {
                val syncEvent = event.event
                val transferPhase = syncEvent.transferPhase
                val state = syncEvent.info
                var taskId = syncEvent.taskId
                // The task id is cleaned only when the event has no transfer phase. Example:
                // "/a/b/report.final.txt" becomes "report.final", "C:\x\a.png" becomes "a", and
                // ".bashrc" stays as it is because a dot at index 0 is not treated as an
                // extension.
                if (transferPhase == null) {
                    // Strip directories and the file extension from the task id
                    val cleanedId: String?
                    if (taskId == null) {
                        cleanedId = null
                    } else {
                        var name = taskId.trim()
                        if (name.isNotEmpty()) {
                            val afterSlash = name.substringAfterLast('/')
                            val fileName = afterSlash.substringAfterLast('\\')
                            // A trailing separator leaves an empty file name. In that case the
                            // trimmed id is kept as it is, for example "dir/" stays "dir/". An id
                            // of only whitespace becomes "" and still replaces the task id.
                            if (fileName.isNotEmpty()) {
                                val dot = fileName.lastIndexOf('.')
                                name = if (dot > 0) fileName.substring(0, dot) else fileName
                            }
                        }
                        cleanedId = name
                    }
                    // cleanedId is null only when taskId was null, so this never turns a present
                    // id into null.
                    if (cleanedId != null) {
                        taskId = cleanedId
                    }
                }
                val source = when (syncEvent.type) {
                    SyncType.CLOUD -> TransferSource.CLOUD
                    SyncType.NEARBY -> TransferSource.NEARBY
                }
                var totalSize = SyncEventSizes.totalSize(syncEvent)
                // COMPLETED is the default and is kept only for the CompletedResult2 branch; every
                // other branch overwrites it.
                var status = SyncStatus.COMPLETED
                val progressInfo: SyncProgressInfo?
                when (state) {
                    is PendingState -> {
                        // A pending task reports 0 percent and 0 bytes. Its total comes from the
                        // event sizes and falls back to the pending state's own total.
                        progressInfo = SyncProgressInfo(0, UnsignedLong(0L), totalSize ?: state.info.totalSize)
                        status = SyncStatus.PENDING
                    }
                    is InProgressResult -> {
                        val progress = state.progress
                        val percent = progress.percent().coerceIn(0, 100)
                        // A negative byte count is treated as unknown and becomes null. Known
                        // values are rounded, for example 1536.6 becomes 1537.
                        val processedSize = progress.processedBytes.takeIf { it >= 0.0 }
                            ?.let { UnsignedLong(it.roundToLong().coerceAtLeast(0L)) }
                        val total = progress.totalBytes.takeIf { it >= 0.0 }
                        // The total from the event sizes is replaced only when the progress
                        // reports a non-negative total. Otherwise the earlier value, possibly
                        // null, is kept.
                        if (total != null) {
                            totalSize = UnsignedLong(total.roundToLong().coerceAtLeast(0L))
                        }
                        progressInfo = SyncProgressInfo(percent, processedSize, totalSize)
                        status = SyncStatus.IN_PROGRESS
                    }
                    is CompletedResult2 -> {
                        // A completion that has a follow-up returns here, so the action is not
                        // invoked and no entry is emitted for this event.
                        if (state.followUp != null) return
                        progressInfo = null
                    }
                    is SyncFailure -> {
                        status = SyncStatus.FAILED
                        progressInfo = null
                    }
                    TransferKind -> {
                        status = SyncStatus.CANCELLED
                        progressInfo = null
                    }
                }
                val errorMessage = (state as? SyncFailure)?.message
                val deviceName = syncEvent.task?.device?.name
                val details = SyncDetailsInfo(deviceName, syncEvent.isCaptcha, errorMessage)
                val data = SyncData(
                    taskId,
                    source,
                    status,
                    progressInfo,
                    syncEvent.transferPhase,
                    null,
                    syncEvent.isListVisible,
                    System.currentTimeMillis(),
                    details,
                    syncEvent.transferDirection
                )
                action.invoke(data)
            }

            is ImportedEventWrapper -> {
                val imported = event.event
                val rawId = imported.taskId
                // Strip directories and the file extension from the task id
                val cleanedId: String?
                if (rawId == null) {
                    cleanedId = null
                } else {
                    var name = rawId.trim()
                    if (name.isNotEmpty()) {
                        val afterSlash = name.substringAfterLast('/')
                        val fileName = afterSlash.substringAfterLast('\\')
                        if (fileName.isNotEmpty()) {
                            val dot = fileName.lastIndexOf('.')
                            name = if (dot > 0) fileName.substring(0, dot) else fileName
                        }
                    }
                    cleanedId = name
                }
                // Falls back to the raw id, which can only be null here, because cleanedId is null
                // only when rawId is null.
                val taskId = cleanedId ?: imported.taskId
                val source = when (imported.type) {
                    SyncType.CLOUD -> TransferSource.CLOUD
                    SyncType.NEARBY -> TransferSource.NEARBY
                }
                val item = imported.item
                val timestamp = System.currentTimeMillis()
                val device = imported.item.summary.source.device
                val deviceName = device?.getClipDeviceDisplayName()
                // Imported items are always reported as completed, received and visible, with no
                // progress. They are the only entries that carry the item itself.
                val data = SyncData(
                    taskId,
                    source,
                    SyncStatus.COMPLETED,
                    null,
                    null,
                    item,
                    true,
                    timestamp,
                    SyncDetailsInfo(deviceName, false, null),
                    TransferDirection.RECEIVE
                )
                action.invoke(data)
            }
        }
    }


    suspend fun syncTaskVisibility(hidden: Boolean) {
        val app = receiver as App
        val isVisible = !hidden

        // app.initialized holds the last visibility that was applied. A repeated value returns
        // early. The flag is written only after the main-thread update finishes, so if that update
        // throws, the change is tried again next time.
        if (app.initialized == isVisible) return

        LogUtil.logVerbose("TaskVisibility changed: $isVisible", "Welrizo=")

        withContext(Dispatchers.Main, RecentTaskUpdater(app, isVisible, null))
        app.initialized = isVisible
    }


        // Any caseId outside 0 to 27 treats value as a TransferEvent.

    suspend fun kind0(value: Any?): Any? {
        when (caseId.toInt()) {
            0 -> {
                val result = value as CopyEventResult
                val monitor = receiver as AccessibilityClipboardMonitor
                // Clipboard events are handled only while the sync service is in the background
                // and on Android Q or later. Otherwise they are only logged.
                if (monitor.syncService.isInBackground() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val sourcePackage = result.event.sourcePackage
                    // A source package found in allowedPackages drops the event with only a log
                    // entry.
                    if (sourcePackage != null &&
                        AccessibilityClipboardMonitor.allowedPackages.contains(sourcePackage.toString())
                    ) {
                        LogUtil.logVerbose("Event from blacklisted package (ignored)", "AccessibilityClipboardMonitor")
                    } else if (result.isValidCopy) {
                        // Processing is launched on the main thread in the monitor's scope, so
                        // this call returns without waiting for it.
                        monitor.scope.launch(
                            Dispatchers.Main,
                            block = AccessibilityClipboardMonitorTask(monitor, result, null)
                        )
                    }
                } else {
                    LogUtil.logVerbose("Event ignored: app not in background or unsupported Android version", "AccessibilityClipboardMonitor")
                }
            }

        }
        return Unit
    }

    suspend fun kind2(value: Any?): Any? {
        when (caseId.toInt()) {
            // This returns the result of syncTaskVisibility directly and skips the shared return
            // Unit.
            2 -> return syncTaskVisibility(value as Boolean)
        }
        return Unit
    }

    suspend fun kind4(value: Any?): Any? {
        when (caseId.toInt()) {
            4 -> {
                val channel = receiver as CommandChannel
                channel.emit(Unit)
            }
        }
        return Unit
    }

    suspend fun kind6(value: Any?): Any? {
        when (caseId.toInt()) {
            6 -> (receiver as ClipWatcher).enabled = (value as Boolean)
        }
        return Unit
    }

    suspend fun kind7(value: Any?): Any? {
        when (caseId.toInt()) {
            7 -> {
                val state = value as CameraStatusMonitor.CameraStatus
                val overlay = receiver as ClipOverlay
                val cameraState = overlay.cameraState
                // Available and unavailable states are stored. A priority change only triggers the
                // transition and leaves the stored state unchanged.
                when (state) {
                    is CameraStatusMonitor.CameraStatus.CameraAvailable -> {
                        cameraState.value = state
                    }
                    is CameraStatusMonitor.CameraStatus.CameraUnavailable -> {
                        cameraState.value = state
                    }
                    is CameraStatusMonitor.CameraStatus.CameraPrioritiesChanged -> {
                        overlay.transitionController.perform(Unit)
                    }
                }
            }
        }
        return Unit
    }

    suspend fun kind8(value: Any?): Any? {
        when (caseId.toInt()) {
            8 -> {
                val callback = value as ViewActionCallback
                val source = receiver as ActionSource
                source.handle(callback)
            }
        }
        return Unit
    }

    suspend fun kind9(value: Any?): Any? {
        when (caseId.toInt()) {
            9 -> {
                val repository = receiver as SettingsRepository
                // No refresh is started while the state is a ClipRunCoroutine.
                if (repository.state.current() !is ClipRunCoroutine) {
                    repository.refresh(true)
                }
            }
        }
        return Unit
    }

    suspend fun kind10(value: Any?): Any? {
        when (caseId.toInt()) {
            10 -> {
                val clip = value as CapturedTextClip
                val holder = receiver as SyncServiceHolder
                val service = holder.syncService
                service.scope.launch(Dispatchers.IO, block = SyncClipTask(clip, service, null))
            }
        }
        return Unit
    }

    suspend fun kind12(value: Any?): Any? {
        when (caseId.toInt()) {
            12 -> (receiver as SyncHandler).restoreRootMonitoring = value as Boolean
        }
        return Unit
    }

    suspend fun kind13(value: Any?): Any? {
        when (caseId.toInt()) {
            13 -> {
                val options = value as SyncOptions
                val monitor = receiver as LogcatClipboardMonitor
                if (!monitor.appState.isInBackground()) {
                    LogUtil.logVerbose("skip: app in foreground", "app.welrizo.v1.service.ClipboardMonitor")
                } else {
                    val sessionState = monitor.clipboardState.get()
                    val interactive = sessionState.interactive
                    val keyguardLocked = sessionState.keyguardLocked
                    // Clipboard work runs only when the app is in the background and the screen is
                    // interactive and unlocked.
                    if (interactive && !keyguardLocked) {
                        LogUtil.logVerbose("will process ts=${options.timestamp}", "app.welrizo.v1.service.ClipboardMonitor")
                        withContext(Dispatchers.Main, ClipboardWork(monitor, null, 18))
                    } else {
                        LogUtil.logVerbose("skip: interactive=$interactive, locked=$keyguardLocked", "app.welrizo.v1.service.ClipboardMonitor")
                    }
                }
            }
        }
        return Unit
    }

    suspend fun kind15(value: Any?): Any? {
        when (caseId.toInt()) {
            15 -> {
                val backend = value as CaptureBackend
                val handler = receiver as PermissionDialogHandler
                when (backend) {
                    CaptureBackend.SHIZUKU -> {
                        LogUtil.logDebug("The current authorization authentication method supports automatic clicking.", "PermissionDialogHandler")
                        // Handler registration happens only on API 33 (TIRAMISU) and later.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            val manager = handler.clickManager
                            val logHandler = handler.logHandler.value
                            // The membership check and the add run under the manager's lock, so
                            // the handler is registered at most once even when calls overlap.
                            synchronized(manager) {
                                if (logHandler !in manager.handlers) {
                                    manager.handlers.add(logHandler)
                                    LogUtil.logDebug("\u6ce8\u518c\u5bf9\u8bdd\u6846\u5904\u7406\u5668: LogPermissionHandler, \u4f18\u5148\u7ea7: 200", "AutoClickManager")
                                }
                            }
                        } else {
                            LogUtil.logDebug("Android 12 and earlier versions do not require processor registration.", "PermissionDialogHandler")
                        }
                    }
                    else -> {
                        LogUtil.logDebug("The current authorization authentication method does not support automatic clicking.", "PermissionDialogHandler")
                        // Every backend other than SHIZUKU removes the registered handlers.
                        handler.unregisterHandlers()
                    }
                }
            }
        }
        return Unit
    }

    suspend fun kind17(value: Any?): Any? {
        when (caseId.toInt()) {
            17 -> {
                val checked = value as Boolean
                val activity = receiver as PluginOptionsActivity
                val enableSwitch = activity.binding.enableSwitch
                if (enableSwitch.isChecked != checked) {
                    enableSwitch.setChecked(checked)
                }
            }
        }
        return Unit
    }

    suspend fun kind18(value: Any?): Any? {
        when (caseId.toInt()) {
            18 -> {
                val set = value as Set<*>
                val panel = receiver as PluginRunPanel
                val runState = panel.runState
                if (runState != null) panel.bind(runState)
            }
        }
        return Unit
    }

    suspend fun kind19(value: Any?): Any? {
        when (caseId.toInt()) {
            19 -> {
                val os = arrayOf(value as String)
                val activity = receiver as PluginSettingsActivity
                activity.binding.titleView.text = activity.getString(R.string.plugin_settings_title_of, *os)
            }
        }
        return Unit
    }

    suspend fun kind21(value: Any?): Any? {
        when (caseId.toInt()) {
            21 -> {
                val event = value as PurchaseEvent
                val activity = receiver as ProActivity
                when (event) {
                    is PurchaseStarted -> activity.dismissProgress()
                    is PurchaseSucceeded -> {
                        activity.dismissProgress()
                        val viewModel = activity.viewModel as ProViewModel
                        viewModel.viewModelScope.launch(block = ProLicenseCoroutine(viewModel, null, 0))
                        // The renewal flags are cleared before the purchase flow is launched, so a
                        // later success does not repeat the renewal.
                        if (activity.renewalPending) {
                            val pendingSku = activity.pendingRenewalSku
                            activity.renewalPending = false
                            activity.pendingRenewalSku = null
                            if (pendingSku != null) {
                                activity.lifecycleScope.launch(block = ProCoroutine(activity, pendingSku, null, 0))
                            }
                        } else {
                            val onFinished = ProActivityAction(activity, 1)
                            activity.lifecycleScope.launch(
                                block = ProSettingsCoroutine(activity, true, onFinished, null, null)
                            )
                        }
                    }
                    is PurchaseFailed -> {
                        activity.dismissProgress()
                        val message = event.message
                        AlertDialog.Builder(activity)
                            .setTitle("Purchase Failed")
                            .setMessage(message)
                            .setPositiveButton(R.string.pro_billing_unavailable_faq_action, DialogClickAction(activity, 13))
                            .setNegativeButton(android.R.string.cancel, null)
                            .show()
                    }
                    is PurchaseCancelled -> {
                        activity.dismissProgress()
                    }
                    is PurchasePending -> {
                        activity.showProgress(activity.getString(R.string.pro_purchase_processing))
                    }
                }
            }
        }
        return Unit
    }

    suspend fun kind24(value: Any?): Any? {
        when (caseId.toInt()) {
            24 -> {
                val event = value as ActionsStateChanged
                val panel = receiver as QuickInputPanel
                val stateHolder = panel.stateHolder
                when (event) {
                    is ClipboardQueryChanged -> {
                        val query = event.query
                        stateHolder.setQuery(query)
                        // Reload history once the search text has been cleared
                        if (query.isNullOrBlank() && panel.currentState().isSearchBarVisible && panel.currentState().emojiMode) {
                            panel.reloadHistory()
                        }
                    }
                    is SearchBarModeChanged -> {
                        val state = stateHolder.state
                        state.value = state.value.copy(isSearchBarVisible = event.visible)
                    }
                    is RefreshStorePurchaseRef -> {
                        // Any earlier event job is cancelled first, so only the latest refresh
                        // keeps running.
                        panel.eventJob?.cancel(null)
                        panel.eventJob = panel.scope.launch(block = PanelEventTask(panel, event, null, 23))
                    }
                    is KeyboardStateChanged -> {
                        // Blank and null queries are normalized to null, so "" and "  " compare
                        // equal. Content refreshes only when a non-blank previous query actually
                        // changes.
                        val previousQuery = panel.currentState().emojiQueryText.takeUnless { it.isNullOrBlank() }
                        val newQuery = event.text.takeUnless { it.isNullOrBlank() }
                        val unchanged = previousQuery == newQuery
                        val state = stateHolder.state
                        state.value = state.value.copy(emojiQueryText = newQuery)
                        if (!unchanged && previousQuery != null && panel.currentState().isSearchBarVisible && panel.currentState().emojiMode) {
                            panel.refreshContent()
                        }
                    }
                    is KeyboardHeightChangedEvent -> {
                        val state = stateHolder.state
                        state.value = state.value.copy(keyboardHeightPx = event.heightPx)
                        // A height of zero or less means the keyboard is hidden, which calls for a
                        // full refresh. Any other height only relayouts.
                        if (event.heightPx <= 0 && panel.currentState().isSearchBarVisible && panel.currentState().emojiMode) {
                            panel.refreshContent()
                        } else if (panel.currentState().isSearchBarVisible && panel.currentState().emojiMode) {
                            panel.relayout("keyboard")
                        }
                    }
                    is SearchBarVisibilityChanged -> {
                        panel.updateSearchBarVisibility(event.visible)
                    }
                    is SearchBarModeChanged2 -> {
                        val state = stateHolder.state
                        state.value = state.value.copy(emojiMode = event.enabled)
                    }
                    is AnimDirectionChanged -> {
                        val state = stateHolder.state
                        state.value = state.value.copy(clipsEnterAnimationDirection = event.direction)
                    }
                    is ResetEvent -> {
                        val state = stateHolder.state
                        state.value = state.value.copy(pendingSelection = null)
                    }
                    is SearchBarEventEmpty -> {}
                }
            }
        }
        return Unit
    }

    suspend fun kind26(value: Any?): Any? {
        when (caseId.toInt()) {
            26 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<DeviceItem>
                (receiver as DeviceListHolder).deviceAdapter.submitList(list)
            }
        }
        return Unit
    }

    suspend fun kind27(value: Any?): Any? {
        when (caseId.toInt()) {
            27 -> {
                val session = value as SessionData
                val repository = receiver as SessionRepository
                repository.session = session
                // A pending reset runs once, after the new session is stored and before loading,
                // and the flag is cleared first.
                if (repository.resetPending) {
                    repository.resetPending = false
                    repository.reset()
                }
                repository.load(session.user.id, RefreshScope.GENERAL)
            }
        }
        return Unit
    }

    suspend fun kind28(value: Any?): Any? {
        when (caseId.toInt()) {
            else -> return onTransferEvent(value as TransferEvent)
        }
        return Unit
    }
}
