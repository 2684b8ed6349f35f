package unnamed

import android.content.ClipboardManager
import android.graphics.Rect
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.PopupMenu
import app.welrizo.sdk.ClipFilterRule
import app.welrizo.sdk.ClipInjectResult
import app.welrizo.sdk.LicenseSnapshot
import app.welrizo.sdk.TextSegment
import app.welrizo.sdk.WordSegmentation
import app.welrizo.v1.R
import app.welrizo.v1.bean.SettingType
import app.welrizo.v1.ui.plugin.PluginRunPanel
import app.welrizo.v1.ui.plugin.PluginStateCollector
import app.welrizo.v1.ui.settings.ProActivity
import app.welrizo.v1.ui.settings.QuickActionActivity
import app.welrizo.v1.ui.settings.QuickInputWindowSettingActivity
import app.welrizo.v1.ui.settings.ShizukuAuthActivity
import java.util.concurrent.CancellationException
import com.android.billingclient.api.Purchase
import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * Suspend block shared by several screens and services; [caseId] selects which one runs.
 */
class RefreshStorePurchaseRef : suspend (Any?) -> Unit {

    /**
     * Selects the branch in invoke. What owner and receiver hold depends on the case. Any value
     * not matched below, 29 or otherwise, runs the SMS filter branch.
     */
    private val caseId: Byte
    private val owner: Any?
    private val receiver: Any?

    constructor(owner: Any?, caseId: Byte) {
        this.caseId = caseId
        this.owner = owner
        this.receiver = null
    }

    constructor(receiver: Any?, owner: Any?, caseId: Byte) {
        this.caseId = caseId
        this.receiver = receiver
        this.owner = owner
    }

    /** Java callers hand in the owner with no completion. */
    constructor(owner: Any?, completion: Continuation<*>?, caseId: Byte) : this(owner, caseId)

    /** Java callers hand in the receiver and the owner with no completion. */
    constructor(receiver: Any?, owner: Any?, completion: Continuation<*>?, caseId: Byte) : this(receiver, owner, caseId)

    /**
     * Always sets case 9. invoke then passes item to the queue's c, which must itself be a
     * RefreshStorePurchaseRef or the cast in case 9 throws.
     */
    constructor(queue: gb5, item: Any?) {
        this.caseId = 9
        this.owner = queue
        this.receiver = item
    }

    /**
     * Only cases 0, 7, 8, 17 and 22 read p1; the others use owner and receiver. Every case returns
     * Unit (case 15 runs the query and drops its result), so Java callers can launch it.
     */
    override suspend fun invoke(p1: Any?) {
        when (caseId.toInt()) {
            0 -> {
                val value = p1 as String
                val saver = owner as PreferenceValueSaver
                PreferenceReader.write(saver.context.appDataStore, PreferenceValueSaver.valueKey, value)
                Unit
            }
            1 -> {
                val panel = owner as PluginRunPanel
                val runner = receiver as PluginSessionManager
                // If the start is refused, only the chain-limit message is shown and the panel
                // state is untouched.
                if (runner.reopenClip(panel.sessionId)) {
                    panel.pendingText = null
                    val current = panel.sessionManager
                    if (current != null) {
                        val state = current.findSession(panel.sessionId)?.state
                        if (state != null) {
                            panel.showState(state.value as ClipState2)
                        }
                    }
                } else {
                    panel.showToast(R.string.plugin_run_chain_limit)
                }
                Unit
            }
            2 -> {
                val state = receiver as MutableStateFlow<*>
                val panel = owner as PluginRunPanel
                state.collect { panel.showState(it as ClipState2) }
            }
            3 -> {
                val text = receiver as String
                val panel = owner as PluginRunPanel
                val binding = panel.binding
                // Segmentation runs off the main thread, so the text may change meanwhile; the
                // check below discards stale results.
                val segmentation = withContext(
                    Dispatchers.Default,
                    OcrTask(text, null, 4) as suspend CoroutineScope.() -> WordSegmentation,
                )
                // Only apply the result if the panel still shows the same text
                if (panel.inputText == text) {
                    // A selection change re-renders the panel's actions, which depend on it.
                    binding.wordTiles.setOnSelectionChanged(Action { panel.currentState?.let { panel.updateActions(it) }; Unit })
                    binding.wordTiles.setTextAndSegmentation(text, segmentation)
                }
                Unit
            }
            4 -> {
                val screen = receiver as PluginScreen
                val uiState = (screen.viewModel as PluginViewModel).uiState
                uiState.collect(PluginStateCollector(owner as PluginUiHost, screen))
            }
            5 -> {
                val viewModel = receiver as PluginSettingsViewModel
                try {
                    viewModel.loadSettings()
                    viewModel.publishState()
                    // The notice is posted only after the settings were loaded and published.
                    val notice = owner as PendingNotice?
                    if (notice != null) {
                        viewModel.effects.post(NoticeEffect(notice))
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Any other error sets the failure status and clears errorText. A pending
                    // notice is then never posted.
                    Log.e("PluginSettingsVM", "the settings did not load again", e)
                    viewModel.uiState.update {
                        it.copy(status = LoadResult.failure(e, null).status, errorText = null)
                    }
                }
                Unit
            }
            6 -> {
                val view = receiver as EditText
                // Focus and the keyboard request come after a 200 ms wait. No keyboard is shown if
                // the input method service is unavailable.
                delay(200L)
                view.requestFocus()
                val systemService = (owner as ProActivity).getSystemService("input_method")
                if (systemService != null) {
                    (systemService as InputMethodManager).showSoftInput(view, 0)
                }
                Unit
            }
            7 -> {
                // p1 must carry a LicenseSnapshot first and a List second, or the casts throw.
                val pair = p1 as Pair<*, *>
                val snapshot = pair.first as LicenseSnapshot
                val list = pair.second as List<*>
                (owner as ProViewModel).recomputeUiState(snapshot, list.filterIsInstance<Purchase>())
                Unit
            }
            8 -> {
                val event = p1 as ActionEvent
                val handler = owner as ActionEventHandler
                // Any ActionEvent type not listed here throws NoWhenBranchMatchedException.
                when (event) {
                    is UpdateEvent -> handler.handleUpdate(event)
                    is AddEvent -> handler.handleAdd(event)
                    is RemoveEvent -> handler.handleRemove(event)
                    is ClearEvent -> handler.handleClear(event)
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            9 -> {
                val item = receiver
                Log.d("CXCP", "PruningProcessingQueue: Processing $item")
                ((owner as gb5).c as RefreshStorePurchaseRef).invoke(item)
                Unit
            }
            10 -> {
                val activity = receiver as QuickActionActivity
                SettingsRepository.quickActionSettings(activity.appDataStore)
                    .collect(ValueCollector(owner as LayoutInflater, activity, 15))
                Unit
            }
            11 -> {
                val source = owner as String
                val failureCount = (receiver as QuickInputCodeHandler).focusCount
                val found = InputNodeFinder.findInputNode(FindOptions(false, false, true), false)
                if (found != null) {
                    val node = found.node
                    var info = found.inputInfo
                    if (info == null) {
                        info = node.convertToInputIfNeeded()
                    }
                    if (info != null) {
                        // Success resets the count, so failureCount only counts failures since the
                        // last success.
                        failureCount.set(0)
                        QuickInputProvider.currentNode = AccessibilityNodeInfo.obtain(node)
                        QuickInputProvider.textInputInfo = info
                        QuickInputProvider.state.value = info
                        node.recycle()
                        Logger4.debug("[QuickInputCodeHandler] updated active node via $source", "QuickInputCodeHandler")
                        return
                    }
                    node.recycle()
                }
                // Any failure, whether no node or no input info, clears all three tracker fields
                // together.
                failureCount.incrementAndGet()
                QuickInputProvider.currentNode = null
                QuickInputProvider.textInputInfo = null
                QuickInputProvider.state.value = null
                Logger4.debug("[QuickInputCodeHandler] cleared active node via $source", "QuickInputCodeHandler")
                Unit
            }
            12 -> {
                val events = (receiver as KeyboardWatcher).monitor().events
                // collectLatest cancels a handler still running when the next event arrives.
                // Reaching the next line raises IllegalStateException.
                events.collectLatest(
                    QuickInputEventTask(owner as QuickInputCoordinator, null, 4) as suspend (Any?) -> Unit,
                )
                error("SharedFlow never completes, this call should never return.")
            }
            13 -> {
                val coordinator = receiver as QuickInputCoordinator
                SettingsRepository.saveQuickInputSettings(
                    coordinator.appContext.appDataStore,
                    owner as QuickInputSettings,
                )
                Unit
            }
            14 -> {
                val coordinator = receiver as QuickInputCoordinator
                val manager = coordinator.appContext.getSystemService("clipboard") as ClipboardManager
                ClipboardWriter.copyText(manager, coordinator.appContext, owner as String)
                Unit
            }
            15 -> (receiver as QuickInputSearch).repository.query(owner as String)
            16 -> {
                try {
                    val events = (receiver as KeyboardWatcher).monitor().events
                    events.collect(KeyboardStateListener(owner as QuickInputFloatWindowController, 1))
                } catch (e: CancellationException) {
                    return
                } catch (e: Exception) {
                    LogHelper.logError(
                        "Error collecting keyboard state: ",
                        e.message,
                        "QuickInputFloatWindowController",
                        null,
                    )
                }
                Unit
            }
            17 -> {
                val controller = owner as QuickInputFloatWindowController
                val scope = p1 as CoroutineScope
                controller.start(scope)
                KeyboardWatcher.visibility.collect(ValueCollector(controller, scope, 18))
            }
            18 -> {
                val window = owner as QuickInputWindow
                // The selection is captured before reload and restored after it, so reloading does
                // not lose the selected item.
                val selection = window.rememberSelection(window.repository.selectedKey)
                window.repository.reload(window.context, null, window.loadListener, null)
                if (selection != null) {
                    window.restoreSelection(selection)
                }
                Unit
            }
            19 -> {
                val window = receiver as QuickInputWindow
                delay(100L)
                val sizeManager = window.sizeManager
                // A non-null owner overrides the item count; null means count the window's items.
                val itemCount = (owner as Int?) ?: window.itemCount()
                val state = sizeManager.sizeState as WindowSizeState
                // Fitting runs only for a non-empty, auto-fit window that is not being resized,
                // collapsed or fullscreen, and whose layout is ready. Otherwise the height is left
                // alone, but a pending refresh below still runs.
                if (itemCount > 0 && state.fitToContent && !state.hasFixedHeight() && !state.resizing &&
                    !state.collapsed && !state.fullscreen && state.layoutState.isReady()
                ) {
                    val contentView = (sizeManager.viewHolder as WindowViewHolder).contentView
                    if (contentView != null) {
                        try {
                            val oldHeight = state.windowHeight()
                            var targetHeight = sizeManager.heightForItems(itemCount)
                            var fittedHeight = state.fittedHeight
                            val maxHeight = state.maxHeight
                            val minHeight = state.minHeight
                            // The threshold is 20 dp in pixels, e.g. 40 px at a density of 2.0.
                            val threshold = DisplayUnits.dpToPx(20)
                            val list = sizeManager.recyclerView()
                            val layoutManager = list?.layoutManager
                            val scrollable = layoutManager != null && layoutManager.v() < layoutManager.F()
                            // Only the lower bound is applied to the target itself; maxHeight is
                            // used only in the comparison below.
                            if (targetHeight < minHeight) {
                                targetHeight = minHeight
                            }
                            // Small changes are ignored to avoid the window jittering
                            if (!scrollable || fittedHeight != null && targetHeight >= fittedHeight) {
                                // Both heights are capped at maxHeight before comparing, and a
                                // missing fittedHeight counts as maxHeight. Example with maxHeight
                                // 800 and a 40 px threshold: fitted 500, target 510 gives change
                                // 10, which is ignored; target 600 gives 100, which is adopted;
                                // fitted 900, target 1000 gives 0, which is adopted.
                                val change = abs(min(maxHeight, targetHeight) - min(maxHeight, fittedHeight ?: maxHeight))
                                if (change == 0 || change > threshold) {
                                    fittedHeight = targetHeight
                                }
                            }
                            state.fittedHeight = fittedHeight
                            val newHeight = state.windowHeight()
                            if (newHeight != oldHeight) {
                                Logger4.debug(
                                    "Fitting window height from $oldHeight to $newHeight for $itemCount items",
                                    "QuickInputWindowSizeManager",
                                )
                                // A resize listener takes precedence. Without one, the height is
                                // written to the layout params, and nothing is applied if they are
                                // not WindowManager.LayoutParams.
                                val resizeListener = sizeManager.resizeListener as ResizeListener?
                                if (resizeListener != null) {
                                    resizeListener.onResize()
                                } else {
                                    val params = contentView.layoutParams as? WindowManager.LayoutParams
                                    if (params != null) {
                                        params.height = newHeight
                                        (sizeManager.windowManager as WindowManager).updateViewLayout(contentView, params)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            LogHelper.logError(
                                "Failed to fit the window to its content: ",
                                e.message,
                                "QuickInputWindowSizeManager",
                                null,
                            )
                        }
                    }
                }
                if (window.pendingRefresh) {
                    // Cleared before refreshing, so one request causes one refresh.
                    window.pendingRefresh = false
                    window.contentController.refresh()
                }
                Unit
            }
            20 -> {
                val window = receiver as QuickInputWindow
                val clipboard = window.context.getSystemService(ClipboardManager::class.java)
                ClipboardWriter.copyText(clipboard, window.context, (owner as TextSegment).value)
                Unit
            }
            21 -> {
                val activity = receiver as QuickInputWindowSettingActivity
                SettingsRepository.quickInputWindowSettings(activity.appDataStore)
                    .collect(ValueCollector(activity, owner as View, 19))
                Unit
            }
            22 -> {
                val settings = owner as g15
                val json = p1 as JSONObject
                Log.d("FirebaseSessions", "Fetched settings: $json")
                var sessionsEnabled: Boolean? = null
                var samplingRate: Double? = null
                var sessionTimeout: Int? = null
                var cacheDuration: Int? = null
                // Every key is optional and a missing one stays null. A missing cache_duration
                // falls back to g15.g. Values read before a JSONException are kept; the rest stay
                // null.
                if (json.has("app_quality")) {
                    val appQuality = json.get("app_quality") as JSONObject
                    try {
                        sessionsEnabled = if (appQuality.has("sessions_enabled")) {
                            appQuality.get("sessions_enabled") as Boolean
                        } else {
                            null
                        }
                        samplingRate = if (appQuality.has("sampling_rate")) {
                            appQuality.get("sampling_rate") as Double
                        } else {
                            null
                        }
                        sessionTimeout = if (appQuality.has("session_timeout_seconds")) {
                            appQuality.get("session_timeout_seconds") as Int
                        } else {
                            null
                        }
                        if (appQuality.has("cache_duration")) {
                            cacheDuration = appQuality.get("cache_duration") as Int
                        }
                    } catch (e: JSONException) {
                        u88.a(Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e))
                    }
                }
                val fetchedAt = h96.a().c
                settings.e.c(vi5(sessionsEnabled, samplingRate, sessionTimeout, cacheDuration ?: g15.g, fetchedAt))
                Unit
            }
            23 -> {
                val controller = receiver as SearchBarController
                delay(controller.showDelay)
                var bounds = (owner as InputBoundsEvent).bounds
                // Empty or zero-sized rectangles count as no bounds.
                if (bounds == null || bounds.width() <= 0 || bounds.height() <= 0) {
                    bounds = null
                }
                val state = controller.stateHolder.state
                // The rectangle is copied, so later changes to the event's Rect do not alter the
                // state.
                state.value = state.value.copy(inputBounds = if (bounds != null) Rect(bounds) else null)
                // Hiding and showing only happen when the bar is enabled and follows the input.
                // Show is skipped if the bar is already showing.
                if (bounds == null) {
                    if (controller.settings().enabled && controller.settings().followInput) {
                        controller.hide()
                    }
                } else if (controller.settings().followInput && controller.settings().enabled && !controller.isShowing()) {
                    controller.show("inputBound")
                }
                Unit
            }
            24 -> {
                try {
                    val events = (receiver as KeyboardWatcher).monitor().events
                    events.collect(KeyboardStateCollector(owner as SearchBarWindowHost, 25))
                } catch (e: CancellationException) {
                    return
                } catch (e: Exception) {
                    LogHelper.logError("Error collecting keyboard state: ", e.message, "SearchBarWindowHost", null)
                }
                Unit
            }
            25 -> {
                val fragment = receiver as RootNotificationFragment
                val available = RootAccess.isRootAvailable(fragment.U())
                // Without root, system settings open directly; with root, a menu offers both
                // actions.
                if (!available) {
                    SystemSettingsLauncher.open(fragment.S())
                } else {
                    val menu = PopupMenu(fragment.U(), owner as View)
                    menu.menu.add(fragment.p(R.string.root_notification_action_system_settings))
                        .setOnMenuItemClickListener(RootMenuClickListener(fragment, 0))
                    menu.menu.add(fragment.p(R.string.root_notification_action_grant))
                        .setOnMenuItemClickListener(RootMenuClickListener(fragment, 1))
                    menu.show()
                }
                Unit
            }
            26 -> {
                val nodeHolder = receiver as NodeHolder
                val state = owner as QuickInputController2
                val accessibilityNode = nodeHolder.node

                val text = state.text

                try {
                    // Refresh accessibility info before injection
                    accessibilityNode.refresh()
                    val refreshedTextInfo = accessibilityNode.nodeToTextInputInfo()

                    // Get target from AccessibilityNode
                    val target = ClassifiedItem(
                        CollectionNode(
                            state.context,
                            AppGlobals.getClipManager(),
                            accessibilityNode,
                            refreshedTextInfo,
                        )
                    )
                    val clip = state.clip
                    // Null or empty text injects the empty segment source.
                    val segments = if (text.isNullOrEmpty()) EmptySegmentSource else TextSegmentSource(text)
                    val strategy = ClipSetCoroutine(target, clip, null)

                    // Injection runs on the main dispatcher.
                    val result: ClipInjectResult = withContext(
                        Dispatchers.Main,
                        ClipInjectTask(target, segments, strategy, null) as suspend CoroutineScope.() -> ClipInjectResult,
                    )

                    // On success the dialog is dismissed, then the float window and search bar are
                    // hidden if present. A failure is only logged and the window stays open.
                    if (result.success) {
                        Logger4.debug("Direct paste succeeded, closing quick input window", "ShareMenuDialog")
                        state.dismissHandler.dismiss()

                        val manager = QuickInputManager2.getInstance()
                        Logger4.debug("Hiding floating window", "QuickInputManager")
                        manager.floatWindow?.hide()
                        manager.searchBarHost?.hide()
                    } else {
                        Logger4.error("Direct paste failed: ${result.error}", "ShareMenuDialog", null)
                    }
                } catch (e: Exception) {
                    // Any exception is printed and the window stays open.
                    e.printStackTrace()
                }
                Unit
            }
            27 -> {
                val mode = receiver as PerformFs
                val activity = owner as ShizukuAuthActivity
                // A CapabilityFailure result marks a failed grant; anything else counts as success
                // here.
                val pendingFailure = withContext(
                    Dispatchers.IO,
                    PermissionGrantTask(mode, null, 27) as suspend CoroutineScope.() -> Any?,
                )
                // Only two modes are handled; another PerformFs constant throws
                // NoWhenBranchMatchedException.
                when (mode.ordinal) {
                    0 -> {
                        activity.updateSettingStatus(
                            activity.settingAdapter,
                            SettingType.AuthByShizukuSetting.GrantLogPermissionToApp.INSTANCE,
                            AuthSettingAction(activity, 1),
                        )
                    }
                    1 -> {
                        activity.updateSettingStatus(
                            activity.settingAdapter,
                            SettingType.AuthByShizukuSetting.GrantWCCPermissionToApp.INSTANCE,
                            AuthSettingAction(activity, 0),
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }

                // The setting row and buttons are refreshed whatever the grant outcome.
                activity.refreshButtonsEnabled()

                if (pendingFailure is CapabilityFailure) {
                    Logger4.error(
                        AuthErrorPresentation.toMessage(pendingFailure),
                        "AuthReadLogsActivity",
                        null,
                    )

                    // A dialog cannot be shown on a finishing or destroyed activity, so in that
                    // case the failure is only logged.
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        // Device diagnostics are only gathered for READ_LOGS.
                        val diagnosis: ShizukuDiagnostic? = if (mode == PerformFs.READ_LOGS) {
                            val deviceInfo = MiuiDetector.detect()
                            DiagnosticsBuilder.diagnose(
                                activity,
                                deviceInfo,
                                listOf(PluginHost.Shizuku),
                                PluginConfig2.GrantOrVerificationFailure,
                            )
                        } else {
                            null
                        }

                        if (diagnosis != null) {
                            Logger4.error(diagnosis.summary(), "AuthReadLogsActivity", null)
                        }

                        val messageBuilder = StringBuilder(AuthErrorPresentation.toMessage(pendingFailure))
                        if (diagnosis != null) {
                            messageBuilder.append("\n\n")
                            messageBuilder.append(diagnosis.details)
                        }
                        val message = messageBuilder.toString()

                        val customDialogBuilder = ee(activity)
                        customDialogBuilder.o(R.string.authorization_notice)
                        (customDialogBuilder.c as ae).f = message
                        customDialogBuilder.n(
                            R.string.ok,
                            null,
                        )
                        // The help button is added only when a diagnosis exists.
                        if (diagnosis != null) {
                            customDialogBuilder.m(
                                R.string.monitoring_compat_view_device_help,
                                DialogClickListener(diagnosis, activity, 17),
                            )
                        }
                        customDialogBuilder.p()
                    }
                }
                Unit
            }
            28 -> {
                val activity = receiver as ShizukuAuthActivity
                SettingsRepository.saveAuthSettings(activity.appDataStore, owner as AuthSettings)
                // Auth state is refreshed only after the save completes.
                ShizukuAuthActivity.refreshAuthState()
                Unit
            }
            else -> {
                // owner must be a List. Rules are read on the current dispatcher and applied on
                // Main; any failure is logged and the fragment is left unchanged.
                val fragment = receiver as SmsSettingsFragment
                try {
                    val rules: List<ClipFilterRule> = SmsSettingsFragment.getSmsFilterManager().snapshot().rules
                    withContext(
                        Dispatchers.Main,
                        SmsFilterTask(rules, fragment, owner as List<*>, null) as suspend CoroutineScope.() -> Any?,
                    )
                } catch (e: Exception) {
                    LogHelper.logError("Failed to load SMS filter rules: ", e.message, "SmsSettingFragment", e)
                }
                Unit
            }
        }
    }
}
