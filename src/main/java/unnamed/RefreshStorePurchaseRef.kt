/*
 * Runs one of several unrelated suspend jobs, chosen by a byte case id fixed at construction. The
 * objects each job works on are passed in as untyped owner and receiver values and cast back
 * inside the chosen case. A wrong pairing of case id and arguments therefore fails with a cast
 * exception only when invoke runs. A case id with no branch does nothing.
 */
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
     * Selects the branch in invoke. What owner and receiver hold depends on the case.
     */
    private val caseId: Byte
    /**
     * Primary target of a case. Only case 5 reads it as a nullable notice, so null is valid there,
     * while every other case casts it to a non-null type.
     */
    private val owner: Any?
    private val receiver: Any?

    constructor(owner: Any?, caseId: Byte) {
        this.caseId = caseId
        this.owner = owner
        // Receiver stays null here, so this form suits only case 7, the one case that reads
        // nothing but owner and p1.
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
     * Only case 7 reads p1; the others use owner and receiver. Every case returns
     * Unit, so Java callers can launch it.
     */
    override suspend fun invoke(p1: Any?) {
        when (caseId.toInt()) {
            1 -> {
                val panel = owner as PluginRunPanel
                val runner = receiver as PluginSessionManager
                // A true result clears the pending text and redraws the panel from its session's
                // current state; if the session manager or the session is gone, nothing is
                // redrawn.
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
                    // A false result from reopenClip is reported to the user as reaching the
                    // plugin chain limit.
                    panel.showToast(R.string.plugin_run_chain_limit)
                }
                Unit
            }
            2 -> {
                val state = receiver as MutableStateFlow<*>
                val panel = owner as PluginRunPanel
                // Collecting a StateFlow never ends on its own, so this case stays suspended,
                // redrawing the panel for each new state, until its coroutine is cancelled.
                state.collect { panel.showState(it as ClipState2) }
            }
            3 -> {
                val text = receiver as String
                val panel = owner as PluginRunPanel
                val binding = panel.binding
                // Segmentation runs on the Default dispatcher, so the caller's thread is not held
                // while the text is split, and the panel's text may change in the meantime.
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
            5 -> {
                val viewModel = receiver as PluginSetupViewModel
                try {
                    // The view model performs and then publishes. A non-null notice from owner is
                    // then merged into the state's message, while a null owner leaves the message
                    // unchanged.
                    viewModel.perform()
                    viewModel.publish()
                    val notice = owner as FieldLabel?
                    if (notice != null) {
                        viewModel.stateFlow.update { it.copy(message = notice) }
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.e("PluginSettingsVM", "the settings did not load again", e)
                    // On any other failure, loading is cleared, the error text comes from
                    // describeFailure, and any earlier message is dropped.
                    viewModel.stateFlow.update {
                        it.copy(loading = false, error = e.describeFailure(null).message, message = null)
                    }
                }
                Unit
            }
            6 -> {
                val view = receiver as EditText
                // Waits 200 ms before focusing the field. If the input method service is null, the
                // keyboard request is skipped but focus is still taken.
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
            10 -> {
                val activity = receiver as QuickActionActivity
                QuickInputSettings.observeCloudSyncState(activity.appDataStore)
                    .collect(QuickActionPreviewCollector(owner as LayoutInflater, activity))
                Unit
            }
            11 -> {
                val source = owner as String
                val failureCount = (receiver as QuickInputCodeHandler).focusCount
                // When the found entry has no input info, convertToInputIfNeeded is tried instead;
                // the node is used only if one of the two yields info.
                val found = InputNodeFinder.findInputNode(FindOptions(false, false, true), false)
                if (found != null) {
                    val node = found.node
                    var info = found.inputInfo
                    if (info == null) {
                        info = node.convertToInputIfNeeded()
                    }
                    if (info != null) {
                        // A success resets the shared counter, and each failed pass below adds
                        // one, so the counter holds the number of misses since the last success.
                        failureCount.set(0)
                        // obtain stores a copy, so recycling the found node next does not
                        // invalidate the stored currentNode.
                        QuickInputProvider.currentNode = AccessibilityNodeInfo.obtain(node)
                        QuickInputProvider.textInputInfo = info
                        QuickInputProvider.state.value = info
                        node.recycle()
                        Logger4.debug("[QuickInputCodeHandler] updated active node via $source", "QuickInputCodeHandler")
                        // Returning early here means the clearing path below runs only when no
                        // node or no input info was found.
                        return
                    }
                    node.recycle()
                }
                failureCount.incrementAndGet()
                // currentNode, textInputInfo and state are cleared together, mirroring how they
                // are set together above.
                QuickInputProvider.currentNode = null
                QuickInputProvider.textInputInfo = null
                QuickInputProvider.state.value = null
                Logger4.debug("[QuickInputCodeHandler] cleared active node via $source", "QuickInputCodeHandler")
                Unit
            }
            20 -> {
                val window = receiver as QuickInputContentManager
                val clipboard = window.context.getSystemService(ClipboardManager::class.java)
                // Copies the segment's value text through the clipboard service of the window's
                // context.
                ClipboardWriter.copyText(clipboard, window.context, (owner as TextSegment).value)
                Unit
            }
            24 -> {
                try {
                    val events = (receiver as WelrizoAccessibilityService).overlayState.state
                    // Each overlay state is passed to a handler built from the search bar
                    // controller with case 25.
                    events.collect(SuspendTaskHandler(owner as SearchBarController, 25))
                } catch (e: CancellationException) {
                    // Cancellation ends the job quietly. Any other exception is logged, and the
                    // collection stops without rethrowing.
                    return
                } catch (e: Exception) {
                    LogHelper.logError("Error collecting keyboard state: ", e.message, "SearchBarWindowHost", null)
                }
                Unit
            }
            else -> {}
        }
    }
}
