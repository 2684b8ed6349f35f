package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import app.welrizo.sdk.ClipHistoryItem
import app.welrizo.sdk.SyncTrigger
import app.welrizo.sdk.UpsertClipResult
import app.welrizo.v1.App
import app.welrizo.v1.ui.settings.MonitoringSetupRouterActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withTimeoutOrNull

// Top-level functions of ClipPasteCoroutine.kt that nothing calls (no file of src/main/java names
// them; they name ControlledSelfTestReport, MonitoringSetupCoroutineObject, SettingsSession,
// SessionSnapshot, SnapshotCollector, the opened source's createInputStream and
// parcelFileDescriptor and QuickInputCodeManager.findInputNode, which exist nowhere in this code),
// moved here line for line. Kept out of the build.

internal suspend fun selfTestCoroutine(
    source: OpenedSource2,
    tester: CompatibilityTester,
    scope: CoroutineScope,
    testId: String,
): ControlledSelfTestReport {
    val stream = source.descriptor.createInputStream()
    // Blocking read that closing the descriptor is expected to interrupt
    val probe = scope.async(Dispatchers.IO) { stream.read() }
    // Gives the probe time to block inside read() before the descriptor is closed, so the close is
    // what has to end the read.
    delay(200)
    try { source.descriptor.parcelFileDescriptor.closeWithError("controlled self-test cancellation") } catch (_: Throwable) {}
    try { source.descriptor.close() } catch (_: Throwable) {}
    // Resources are probed after both descriptor closes but before the stream is closed, so the
    // report reflects the state left by the cancellation alone.
    val cleanup = tester.resources.probe(testId)
    // If the read has not returned within 3 seconds, the test fails with CancellationTimedOut. The
    // probe is then cancelled, though cancellation alone does not unblock a blocking read.
    val finished = withTimeoutOrNull(3_000) { probe.join() }; if (finished == null) probe.cancel()
    try { stream.close() } catch (_: Throwable) {}
    return ControlledSelfTestReport(ControlledSelfTestResult(if (finished != null) SelfTestStatus.Pass else SelfTestStatus.Fail, if (finished != null) SelfTestReason.None else SelfTestReason.CancellationTimedOut), cleanup)
}

internal suspend fun monitoringSetupCoroutine(activity: MonitoringSetupRouterActivity, transaction: CaptureSetupTransaction, coordinators: MonitoringSetupCoroutineObject) {
    val storedMode = activity.settingsStore.readCaptureMode()
    // Unknown mode is treated as no capabilities, so the permission check below is skipped and
    // counts as false.
    val capabilities = if (storedMode == CaptureMode.Unknown) null else storedMode
    val health = activity.viewModel.toHealthState(capabilities, capabilities != null && hasAllPermissions(capabilities, activity))
    val preferences = activity.settingsStore.readPreferences()
    val setupState = MonitoringSetupRouterActivity.buildSetupState(activity, capabilities, health, preferences.setup)
    val requestedMode = transaction.request.mode
    val syncState = App.instance?.get()?.renewalAutoSyncCoordinator?.state?.value
    val syncAvailable = syncState != null && syncState !is ReleaseCoroutine
    val readiness = readinessFor(requestedMode, activity).copy(syncAvailable = syncAvailable)
    // Reset the session to the new setup state, keeping its presentation and focus
    val focus = coordinators.focus
    val presentation = coordinators.presentation
    coordinators.setupState = setupState
    coordinators.presentation = presentation
    coordinators.screenModel = buildScreenModel(coordinators.config, setupState, presentation)
    // A null focus leaves whatever the new screen model set.
    if (focus != null) {
        coordinators.focus = focus
    }
    coordinators.transaction = transaction
    coordinators.pendingEffect = null
    coordinators.inFlight = false
    coordinators.completed = false
    // Events are dispatched only for a complete transaction. An incomplete one still refreshes the
    // UI but handles no effects.
    val effects = if (transaction.complete) coordinators.dispatch(listOf(transaction, ReadinessChanged(readiness))) else emptyList()
    activity.refreshUi()
    activity.handleEffects(effects)
}

internal suspend fun snapshotCoroutine(items: ArrayList<Any?>, session: SettingsSession, scope: CoroutineScope): SessionSnapshot {
    val entries = scope.async { items.toList() }
    // A missing or failed drill yields empty values and metadata instead of failing the snapshot.
    val drill = runCatching { session.drill?.await() }.getOrNull()
    val collected = runCatching {
        val application = AppHolder.application()
        SnapshotCollector.collect(application, entries.await(), drill?.values ?: emptyMap())
    }.getOrDefault(emptyMap())
    return SessionSnapshot(collected, drill?.metadata ?: emptyMap())
}

internal suspend fun clipboardPasteCoroutine(manager: QuickInputCodeManager, text: String, item: ClipHistoryItem) {
    val target = manager.findInputNode(true)
    if (target == null) {
        // No input node: only put the text on the clipboard
        try {
            val clipboard = manager.appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setClipboard(manager.appContext, text)
        } catch (exception: Exception) {
            Logger.logError("QuickCode clipboard fallback failed: ${exception.message}", "QuickInputCodeManager", null)
        }
        manager.hideWindow()
        return
    }
    try {
        try {
            target.refresh()
            val setText = AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_TEXT
            // Replacing the text directly is preferred; returning here still recycles the node and
            // hides the window.
            if (hasAction(target, setText)) {
                target.performAction(setText.id, Bundle().apply { putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, text) })
                return
            }
            // Checked before touching the clipboard. The text is placed on the clipboard either
            // way, so a target without paste support can still be pasted into by hand.
            val canPaste = hasAction(target, AccessibilityNodeInfo.AccessibilityAction.ACTION_PASTE)
            val clipboard = manager.appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setClipboard(manager.appContext, text)
            if (canPaste) {
                target.performAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_PASTE.id)
            }
        } catch (exception: Exception) {
            Logger.logError("QuickCode paste failed: ${exception.message}", "QuickInputCodeManager", null)
            // Fall back to restoring the stored clip on the clipboard
            try {
                val clipboard = manager.appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipSdk.get().loadClipBySummary(item.summary)
                val preserveFormatting = manager.appContext.settingsStore.preserveFormattingFlow().firstOrNull() == true
                clipboard.restoreClip(manager.appContext, item, clip, preserveFormatting)
            } catch (fallbackError: Exception) {
                Logger.logError("QuickCode clipboard fallback failed: ${fallbackError.message}", "QuickInputCodeManager", null)
            }
        }
    } finally {
        // Runs on every path that found a node, including the early return and the failure
        // fallback.
        try { target.recycle() } catch (_: Throwable) {}
        manager.hideWindow()
    }
}
