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
 * Bodies of RefreshStorePurchaseRef kinds that no code constructs (kinds 0, 4, 8, 9 with its constructor, 12, 13, 14, 15, 16, 17, 18, 19, 22, 23, 25, 26, 27, 28 and 29, the else branch; 17, 18, 26, 27 and 28 are built only from kinds of QuickInputFloatAction, ScreenStateCoroutine, TaggedAction and DialogClickListener that nothing builds), moved here line for line
 * from RefreshStorePurchaseRef. They name classes or members that exist nowhere in this code; kept out of
 * the build (listed in build/excluded-sources.txt).
 */
class RefreshStorePurchaseRefUncalledKinds {

    private val caseId: Byte
    private val owner: Any?
    private val receiver: Any?

    /**
     * Always sets case 9. invoke then passes item to the queue's c, which must itself be a
     * RefreshStorePurchaseRef or the cast in case 9 throws.
     */
    constructor(queue: gb5, item: Any?) {
        this.caseId = 9
        this.owner = queue
        this.receiver = item
    }


    suspend fun kind0(p1: Any?) {
        when (caseId.toInt()) {
            0 -> {
                val value = p1 as String
                val saver = owner as PreferenceValueSaver
                PreferenceReader.write(saver.context.appDataStore, PreferenceValueSaver.valueKey, value)
                Unit
            }
        }
    }

    suspend fun kind4(p1: Any?) {
        when (caseId.toInt()) {
            4 -> {
                val screen = receiver as PluginScreen
                val uiState = (screen.viewModel as PluginViewModel).uiState
                uiState.collect(PluginStateCollector(owner as PluginUiHost, screen))
            }
        }
    }

    suspend fun kind8(p1: Any?) {
        when (caseId.toInt()) {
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
        }
    }

    suspend fun kind9(p1: Any?) {
        when (caseId.toInt()) {
            9 -> {
                val item = receiver
                Log.d("CXCP", "PruningProcessingQueue: Processing $item")
                ((owner as gb5).c as RefreshStorePurchaseRef).invoke(item)
                Unit
            }
        }
    }

    suspend fun kind12(p1: Any?) {
        when (caseId.toInt()) {
            12 -> {
                val events = (receiver as KeyboardWatcher).monitor().events
                // collectLatest cancels a handler still running when the next event arrives.
                // Reaching the next line raises IllegalStateException.
                events.collectLatest(
                    QuickInputEventTask(owner as QuickInputCoordinator, null, 4) as suspend (Any?) -> Unit,
                )
                error("SharedFlow never completes, this call should never return.")
            }
        }
    }

    suspend fun kind13(p1: Any?) {
        when (caseId.toInt()) {
            13 -> {
                val coordinator = receiver as QuickInputCoordinator
                SettingsRepository.saveQuickInputSettings(
                    coordinator.appContext.appDataStore,
                    owner as QuickInputSettings,
                )
                Unit
            }
        }
    }

    suspend fun kind14(p1: Any?) {
        when (caseId.toInt()) {
            14 -> {
                val coordinator = receiver as QuickInputCoordinator
                val manager = coordinator.appContext.getSystemService("clipboard") as ClipboardManager
                ClipboardWriter.copyText(manager, coordinator.appContext, owner as String)
                Unit
            }
        }
    }

    suspend fun kind15(p1: Any?) {
        when (caseId.toInt()) {
            15 -> (receiver as QuickInputSearch).repository.query(owner as String)
        }
    }

    suspend fun kind16(p1: Any?) {
        when (caseId.toInt()) {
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
        }
    }

    suspend fun kind19(p1: Any?) {
        when (caseId.toInt()) {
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
        }
    }

    suspend fun kind22(p1: Any?) {
        when (caseId.toInt()) {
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
                            (appQuality.get("sampling_rate") as Number).toDouble()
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
        }
    }

    suspend fun kind23(p1: Any?) {
        when (caseId.toInt()) {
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
        }
    }

    suspend fun kind25(p1: Any?) {
        when (caseId.toInt()) {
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
        }
    }

    suspend fun kind29(p1: Any?) {
        when (caseId.toInt()) {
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

    suspend fun kind17(p1: Any?) {
        when (caseId.toInt()) {
            17 -> {
                val controller = owner as QuickInputFloatWindowController
                val scope = p1 as CoroutineScope
                controller.start(scope)
                KeyboardWatcher.visibility.collect(ValueCollector(controller, scope, 18))
            }
        }
    }

    suspend fun kind18(p1: Any?) {
        when (caseId.toInt()) {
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
        }
    }

    suspend fun kind27(p1: Any?) {
        when (caseId.toInt()) {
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
        }
    }

    suspend fun kind28(p1: Any?) {
        when (caseId.toInt()) {
            28 -> {
                val activity = receiver as ShizukuAuthActivity
                SettingsRepository.saveAuthSettings(activity.appDataStore, owner as AuthSettings)
                // Auth state is refreshed only after the save completes.
                ShizukuAuthActivity.refreshAuthState()
                Unit
            }
        }
    }

    suspend fun kind26(p1: Any?) {
        when (caseId.toInt()) {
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
        }
    }

    suspend fun kind21(p1: Any?) {
        when (caseId.toInt()) {
            21 -> {
                val activity = receiver as QuickInputWindowSettingActivity
                SettingsRepository.quickInputWindowSettings(activity.appDataStore)
                    .collect(ValueCollector(activity, owner as View, 19))
                Unit
            }
        }
    }
}
