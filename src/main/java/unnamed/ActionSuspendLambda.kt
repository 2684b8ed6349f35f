/*
 * Wraps about thirty unrelated suspend tasks in one object that can be handed to a launcher as a
 * coroutine body. The byte given at construction picks the task, and the single captured argument
 * is cast to whatever type that task needs. invoke ignores the scope it is given and calls
 * perform, which dispatches on the byte and returns the task's result, or Unit for tasks that
 * produce nothing. The only state the tasks share is resumeStarted, which two non-suspending tasks
 * read as a flag. If the byte and the argument's runtime type do not match, the task's first cast
 * throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.util.Log

import androidx.datastore.preferences.core.booleanPreferencesKey
import app.welrizo.sdk.ClipManager
import app.welrizo.sdk.DeviceManager
import app.welrizo.sdk.HistoryCleanupPlan
import app.welrizo.sdk.PluginKit
import app.welrizo.sdk.RetentionPolicyState
import app.welrizo.v1.App
import app.welrizo.v1.R
import app.welrizo.v1.bean.PromptType
import app.welrizo.v1.ui.settings.AppWhitelistActivity
import app.welrizo.v1.ui.settings.CollectionOpenRuleActivity
import app.welrizo.v1.ui.settings.DevicesActivity
import app.welrizo.v1.ui.settings.GeneralActivity
import app.welrizo.v1.ui.settings.IntegrationsActivity
import app.welrizo.v1.ui.window.quick_input.view.CustomScrollbar

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Coroutine bodies used across the app; [caseIndex] selects which one [perform] runs
 * on [capturedArg].
 */
class ActionSuspendLambda(private val caseIndex: Byte, private var resumeStarted: Boolean, private val capturedArg: Any?) :
    suspend (CoroutineScope) -> Unit {

    // The Java callers launch it as a coroutine body: argument, continuation slot (null), case.
    constructor(capturedArg: Any?, continuation: Continuation<*>?, caseIndex: Byte) : this(caseIndex, false, capturedArg)

    /**
     * The value from perform is dropped here, so a caller that needs a task's result has to call
     * perform directly.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        perform()
    }

    /**
     * Indices 0 through 28 map to named tasks, and every other value, including negative bytes,
     * falls to updateIntegrationLinks. For example, caseIndex 12 runs shutdownCameraBackends, and
     * caseIndex 40 or -1 runs the else branch.
     */
    suspend fun perform(): Any? = when (caseIndex.toInt()) {
        0 -> startAccessibilityService()
        1 -> cleanUpHistory()
        2 -> observeAndRelease()
        3 -> loadActivityEntries()
        4 -> runFolderAction()
        5 -> runCameraAction()
        6 -> runOcrForClip()
        7 -> waitForSharedFlow()
        8 -> loadAutoCleanup()
        9 -> runDelayedAction()
        10 -> handleRootNotificationGrant()
        11 -> collectOverlay()
        12 -> shutdownCameraBackends()
        13 -> openCameraResult()
        14 -> queryAllDevices()
        15 -> collectUiEvents()
        16 -> refreshEnabledState()
        17 -> copyToClipboard()
        18 -> invokeAction()
        19 -> applyCollectionSettings()
        20 -> updateBackgroundState()
        21 -> hideScrollbar()
        22 -> invokeActionTwo()
        23 -> refreshChoices()
        24 -> waitForDevicesSharedFlow()
        25 -> resolveTextFlow()
        26 -> enterPairingMode()
        27 -> resetTaskListVisibility()
        28 -> sendCloudLoginFailed()
        else -> updateIntegrationLinks()
    }

    private suspend fun startAccessibilityService(): Any? {
        val manager = capturedArg as AccessibilityServiceManager
        // The permission check comes before the enabled check, so a missing permission is reported
        // even when the service is already running. Otherwise the result is whatever
        // startSelectToSpeakService returns, and any Exception raised along the way becomes
        // FAILED.
        return try {
            // 检查权限
            if (!BackgroundAccessChecker.hasWriteSecureSettings(manager.context)) {
                LogUtil.logDebug("缺少WRITE_SECURE_SETTINGS权限", "AccessibilityServiceManager")
                return ServiceToggleResult.PERMISSION_DENIED
            }

            // 检查服务是否已启用
            if (manager.isSelectToSpeakEnabled()) {
                LogUtil.logInfo("SelectToSpeak服务已启用", "AccessibilityServiceManager")
                return ServiceToggleResult.ALREADY_ENABLED
            }

            // 启动服务
            manager.startSelectToSpeakService()
        } catch (e: Exception) {
            LogHelper.logError("启动服务时发生异常: ", e.message, "AccessibilityServiceManager", null)
            ServiceToggleResult.FAILED
        }
    }

    private suspend fun cleanUpHistory(): Any? {
        val dispatcher = App.instance
        val clipManager: ClipManager = AppGlobals.getClipManager()
        val plan: HistoryCleanupPlan = (capturedArg as IntegrationViewModel).cleanupPlan
        // Whatever the cleanup call returns is passed back unchanged as the result of perform.
        return clipManager.executeHistoryCleanup_ZIaKswc(plan)
    }

    private suspend fun observeAndRelease() {
        val request = capturedArg as ExternalHolder
        // Suspends until the flow yields a true value, and returns at once if it already holds
        // one. release is called only after that.
        request.source.stateFlow.first { it }
        request.stateOwner.release()
    }

    private suspend fun loadActivityEntries() {
        val menuEntry = capturedArg as ActivityDetailFormatter
        // The load runs on the IO dispatcher. The assignment below runs after withContext returns,
        // back on the caller's context.
        val items = withContext(Dispatchers.IO) { ActivityEntryLoader(menuEntry).load() }
        menuEntry.source.value = items
    }

    private suspend fun runFolderAction() {
        val folderRepository = capturedArg as AiTiersViewModel
        folderRepository.loadChoices(null)
    }

    private suspend fun runCameraAction() {
        val optional = capturedArg as ScopedRunner
        val task: suspend (Any?) -> Unit = {}
        // The launch goes into the runner's own scope, so perform returns without waiting for run
        // to finish.
        optional.scope.launch { optional.run(task) }
    }

    private suspend fun runOcrForClip(): Any? {
        val clipOcr = (capturedArg as ClipOcr).host
        // initialize is called before the plugin kit is fetched, and the OCR state of that kit
        // becomes the result.
        clipOcr.initialize()
        val pluginKit: PluginKit = clipOcr.pluginKitProvider.get()
        return pluginKit.ocrState()
    }

    /** Collects every value of the flow into action; returns only if the flow completes. */
    private suspend fun <T> collectValue(flow: Flow<T>, action: suspend (T) -> Unit) {
        // Suspends for as long as the flow keeps emitting, so for a hot flow the call only ends
        // through cancellation or an exception.
        flow.collect { action(it) }
    }

    private suspend fun waitForSharedFlow() {
        val dispatcher2 = capturedArg as AppWhitelistActivity
        val systemHandler = (dispatcher2.getViewModel() as AppListViewModel).uiState

        collectValue(systemHandler) { dispatcher2.render(it) }
        // This is reached only if the collected flow completes, which the message treats as
        // impossible for this SharedFlow.
        throw IllegalStateException("SharedFlow never completes, this call should never return.")
    }

    private suspend fun loadAutoCleanup() {
        val liveData = (capturedArg as AutoCleanupViewModel).liveValue
        try {
            // The retention policy is read on IO. Any exception from that read or from toUiState
            // falls back to mode ALL with a null second value.
            val policy: RetentionPolicyState = withContext(Dispatchers.IO) {
                AppGlobals.getClipManager().getRetentionPolicy()
            }
            liveData.value = AutoCleanupViewModel.toUiState(policy)
        } catch (e: Exception) {
            LogUtil.logDebug("load error: $e", "AutoCleanupViewModel")
            liveData.value = AutoCleanupUiState(app.welrizo.sdk.CleanupMode.ALL, null)
        }
    }

    private suspend fun runDelayedAction() {
        val suggestionContext = capturedArg as DelayedAction
        suggestionContext.run()
    }

    private suspend fun handleRootNotificationGrant() {
        val ops = capturedArg as SourceSettingsFragment
        val context: Context = ops.requireContext()
        when (val state = NotificationStatusChecker.checkState(context)) {
            is PermissionGranted -> {
                val result = state.state
                // Example: notifications on with a null channel flag gives success. Notifications
                // on with a false flag, or notifications off with any flag, gives the
                // needs-settings message.
                val messageRes = when {
                    // A null syncServiceChannelEnabled counts as enabled. Only an explicit false, or disabled
                    // app notifications, shows the needs-settings message.
                    result.appNotificationsEnabled && result.syncServiceChannelEnabled != false -> R.string.root_notification_grant_success
                    else -> R.string.root_notification_grant_needs_settings
                }
                val message = ops.getString(messageRes)
                LogUtil.showShortToast(ops.requireContext(), message)
            }
            is SyncCheckResult -> {
                val message = ops.getString(R.string.root_notification_grant_failed)
                LogUtil.showShortToast(ops.requireContext(), message)
            }
            // An AlreadyRunning result shows no toast but still reaches the reload below.
            AlreadyRunning -> Unit
        }
        // Settings reload in every branch, after any toast has been shown.
        ops.reloadSettings()
    }

    private suspend fun collectOverlay() {
        val overlayHost = capturedArg as OverlayStack
        // Each lock value is passed on in order. The call returns only if the lock flow completes.
        overlayHost.lock.collect { overlayHost.onLockChanged(it) }
    }

    private suspend fun shutdownCameraBackends() {
        val cameraContextDelegate = capturedArg as CameraBackendRegistry
        Log.d("CXCP", "CameraBackends#shutdown")
        // Every backend's own scope is cancelled during the map, before any waiting begins. A
        // clear job is then started in each config scope, and awaitAll waits for all of them and
        // rethrows the first failure.
        cameraContextDelegate.backends.map { (_, backendConfig) ->
            Log.d("CXCP", "Camera2Backend#shutdownAsync")
            val backend = backendConfig.backend
            backend.scope.cancelScope()
            backendConfig.config.scope.async { clearBackend(backendConfig) }
        }.awaitAll()
    }

    private suspend fun openCameraResult(): Any? {
        val delegate = capturedArg as CameraStateHandler
        // The state is awaited until it is no longer pending. Open yields a result carrying the
        // delegate, a null code and 2. Closed and error close the delegate first and yield no
        // delegate, the state's errorCode and 1.
        return when (val errorInfo = delegate.state.first { it !is CameraPendingState }) {
            is CameraOpenState -> OpenCameraResult(delegate, null, 2)
            is CameraClosedState -> {
                delegate.close()
                OpenCameraResult(null, errorInfo.errorCode, 1)
            }
            is CameraErrorState -> {
                delegate.close()
                OpenCameraResult(null, errorInfo.errorCode, 1)
            }
            is CameraPendingState -> {
                delegate.close()
                throw IllegalStateException("Unexpected CameraState: $errorInfo")
            }
        }
    }

    private suspend fun queryAllDevices(): Any? {
        val deviceOld = capturedArg as DeviceManager
        return deviceOld.queryAllClipDevices(null)
    }

    private suspend fun collectUiEvents() {
        val presenter = (capturedArg as UiEventHandler).repository()
        presenter.collect(UiEventCollector)
    }

    private suspend fun refreshEnabledState() {
        val provider = capturedArg as ClipboardFragment
        provider.refreshEnabledState()
    }

    private fun copyToClipboard() {
        val clipboardManager = capturedArg as NearbyInboundProcessor
        // The copied toast is shown only when resumeStarted was true at construction. Otherwise
        // this task does nothing.
        if (resumeStarted) {
            val ok = clipboardManager.context.resources.getString(R.string.copied)
            LogUtil.showShortToast(clipboardManager.context, ok)
        }
    }

    private suspend fun invokeAction() {
        val handler = capturedArg as Action
        handler.invoke()
    }

    private suspend fun applyCollectionSettings() {
        val collectionOpenRuleActivity = capturedArg as CollectionOpenRuleActivity
        val clipboardManager = (collectionOpenRuleActivity.getViewModel() as CollectionOpenSettingsViewModel)
        clipboardManager.applySettings(collectionOpenRuleActivity)
    }

    private fun updateBackgroundState() {
        val controller2 = capturedArg as CopyEventHandler
        val prev = controller2.active
        val newState = resumeStarted
        controller2.active = newState
        // Logs only on a real change. For example, active false with resumeStarted true logs
        // "false -> true", while equal values stay silent.
        if (prev != resumeStarted) {
            LogUtil.logInfo("Background monitor state changed: $prev -> $resumeStarted", "CopyEventHandler")
        }
    }

    private suspend fun hideScrollbar() {
        val dwelling = capturedArg as CustomScrollbar
        // The thumb is checked only after the delay, so a thumb that was hidden during the wait is
        // not animated again.
        delay(dwelling.fadeDelayMs.toLong())
        if (dwelling.thumbVisible) {
            // The flag is cleared before the 300 ms fade to alpha 0 starts, so a later call finds
            // it false and does not restart the animation.
            dwelling.thumbVisible = false
            dwelling.animate().alpha(0f).setDuration(300L).start()
        }
    }

    private suspend fun invokeActionTwo(): Any? {
        val holder = capturedArg as Action
        // Unlike invokeAction, this returns the action's value as the result of perform.
        return holder.invoke()
    }

    private suspend fun refreshChoices() {
        val action = capturedArg as ShareDialogViewModel
        action.refresh()
    }

    private suspend fun waitForDevicesSharedFlow() {
        val devicesActivity = capturedArg as DevicesActivity
        val repository = ClipFolderService.deviceIds

        collectValue(repository) { devicesActivity.refreshDevices() }
        throw IllegalStateException("SharedFlow never completes, this call should never return.")
    }

    private suspend fun resolveTextFlow() {
        val normalizeJob = capturedArg as Flow<*>
        // collect with no action drains the flow only for its side effects and returns when the
        // flow completes.
        normalizeJob.collect()
    }

    private suspend fun enterPairingMode(): Any? {
        val wpan = capturedArg as PairingDialog
        return wpan.enterPairingMode()
    }

    private suspend fun resetTaskListVisibility() {
        val cancelable = capturedArg as GeneralActivity
        val breakable = ContextProvider.getDataStore(cancelable)
        // Stores false under the visibility_of_task_list key in the data store returned for this
        // activity.
        PreferenceReader.write(breakable, booleanPreferencesKey("visibility_of_task_list"), false)
    }

    private suspend fun sendCloudLoginFailed() {
        val session = capturedArg as PromptViewModel
        // Suspends until emit returns, after which the login-failed prompt type has been handed to
        // the events flow.
        session.events.emit(PromptType.CLOUD_SLICE_LOGIN_FAILED)
    }

    private suspend fun updateIntegrationLinks() {
        val oauth2 = capturedArg as IntegrationsActivity
        // true is the default when the key is absent.
        val flow = oauth2.appDataStore.preferenceFlow(booleanPreferencesKey("linksEnabled"), true)

        // first reads only the current value, so later changes to the preference do not rebuild
        // the list.
        val linksAvailable: Boolean = flow.first()
        val adapter = oauth2.listAdapter
        val viewModel = oauth2.getViewModel() as IntegrationSettings
        // The list is rebuilt from the activity's entry type and the links flag, then handed to
        // the adapter.
        adapter.submitList(
            IntegrationSettings.buildIntegrationSettings(oauth2, oauth2.entryType, linksAvailable)
        )
    }
}
