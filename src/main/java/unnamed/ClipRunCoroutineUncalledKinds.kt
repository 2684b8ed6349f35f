package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Build
import android.os.RemoteException
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.welrizo.clipboard.Clip
import app.welrizo.sdk.ActivityStatus
import app.welrizo.sdk.ClipBundle
import app.welrizo.sdk.ClipHistoryItem
import app.welrizo.sdk.ClipPreviewItem
import app.welrizo.sdk.CloudSyncManager
import app.welrizo.sdk.FunctionRow
import app.welrizo.sdk.IntegrityReport
import app.welrizo.sdk.IpService
import app.welrizo.sdk.PairingResult
import app.welrizo.sdk.RepairPlan
import app.welrizo.sdk.SyncChannel
import app.welrizo.sdk.SyncScope
import app.welrizo.sdk.SyncTrigger
import app.welrizo.sdk.UpsertClipResult
import app.welrizo.sdk.activityItemFromClip
import app.welrizo.v1.R
import app.welrizo.v1.bean.UnifiedHistoryItem
import app.welrizo.v1.manager.license.LicenseManagerException
import app.welrizo.v1.shizuku.CaptureAcquisitionFailure
import app.welrizo.v1.shizuku.CaptureCoordinator
import app.welrizo.v1.shizuku.CapturedTextClip
import app.welrizo.v1.shizuku.ProviderOpenFailure
import app.welrizo.v1.ui.clips.ClipDetailActivity
import app.welrizo.v1.ui.clips.ClipsFragment
import app.welrizo.v1.ui.plugin.PluginRunPanel
import app.welrizo.v1.ui.settings.CloudSyncActivity
import app.welrizo.v1.ui.settings.DevicesActivity
import dagger.hilt.android.EntryPointAccessors
import java.io.Closeable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Kinds of [ClipRunCoroutine] that no code constructs (4, 5, 6, 8 to 22, 25 to 28; and the else body, which only
 * the uncalled LifecycleRepeater builds as kind 29): another version's bodies, kept out of the build. Their lines stand here unchanged.
 */
class ClipRunCoroutineUncalledKinds(
    private val kind: Byte,
    private var slotZ: Any? = null,
    private var slotE0: Any? = null,
    private var slotF0: Any? = null,
    private var slotG0: Any? = null,
    private var started: Boolean = false,
) {

    suspend fun invokeSuspend(receiver: Any?): Any? = when (kind.toInt()) {
        4 -> checkBackgroundMonitoring()
        5 -> saveEditedTextFromList()
        6 -> openListPreview()
        8 -> copyImportCommand()
        9 -> refreshConnectionState()
        10 -> runSelfTestLoop()
        11 -> openQuickPanelPlugin()
        12 -> confirmPairing()
        13 -> runDirectClipboardLoop()
        14 -> collectWhileStarted(receiver)
        15 -> onDebouncedValue(receiver)
        16 -> onSharingCommand(receiver)
        17 -> runCaptureLoop()
        18 -> reportClipActivity()
        19 -> redeemPromoCode()
        20 -> repairIntegrity()
        21 -> runStartupChecks(receiver)
        22 -> uploadClip()
        25 -> installPlugin()
        26 -> shareBundle()
        27 -> updateQuickInputWindow()
        28 -> openPreview()
        else -> repeatOnMainImmediate(receiver)
    }

    private suspend fun checkBackgroundMonitoring() {
        val item = slotG0 as SettingsToggleItem
        val fragment = slotE0 as BackgroundMonitoringFragment
        val context = slotZ as Context
        val mode = CaptureModeStore.modeFlow(context).first()
        val modeReady = UiHelpers.isCaptureModeReady(mode, context)
        val backgroundGranted = BackgroundAccess.isGranted(context)
        // Here && binds tighter than ||. The dialog shows when the mode is not ready on API 29 or
        // higher, or when the mode is not Root and background access is missing. Root mode never
        // needs background access.
        if (!modeReady && Build.VERSION.SDK_INT >= 29 || mode != CaptureMode.Root && !backgroundGranted) {
            DialogLauncher.show(
                ConfirmDialogSpec(
                    fragment.getString(R.string.background_monitoring_clipboard_dialog_title),
                    fragment.getString(R.string.background_monitoring_clipboard_dialog_message),
                    null,
                    R.string.authorize,
                    MonitoringFragmentAction(fragment, 2),
                    4,
                ),
                fragment.dialogHost(),
            )
            (slotF0 as Ref.BooleanRef).element = false
            // The toggle is turned back off and the shared flag is cleared, so the caller sees
            // that enabling was refused.
            item.checked = false
            val index = fragment.settingsAdapter().items().indexOf(item)
            fragment.settingsAdapter().refreshItem(index)
        }
    }

    private suspend fun saveEditedTextFromList() {
        val fragment = slotE0 as ClipsFragment
        val item = slotF0 as UnifiedHistoryItem
        val text = slotG0 as String
        val result = runCatching {
            val appContext = fragment.requireActivity().applicationContext
            withContext(Dispatchers.IO, EditedTextSaveTask(item, text, appContext, null))
        }
        if (result.exceptionOrNull() != null) {
            Toast.makeText(fragment.requireActivity(), R.string.text_editor_save_failed, Toast.LENGTH_SHORT).show()
        }
    }

    private suspend fun openListPreview() {
        ClipPreviewOpener.open(
            (slotZ as ClipsFragment).requireActivity(),
            (slotE0 as UnifiedHistoryItem).id,
            slotF0 as ClipPreviewItem,
            slotG0 as PreviewOptions,
        )
    }

    private suspend fun copyImportCommand() {
        val activity = slotZ as CloudSyncActivity
        try {
            val clipboard = activity.getSystemService(ClipboardManager::class.java)
            ClipboardWriter.copyText(clipboard, activity, slotE0 as String)
            val copied = (slotF0 as TextView).resources.getString(R.string.copied)
            AppFeedback.showMessage(activity, copied)
            (slotG0 as ImportCommandDialog).dismiss()
        } catch (e: Exception) {
            ErrorLog.log("copyToClipboard error: ", e, "CloudSyncActivity", null)
            val failed = activity.getString(R.string.cloud_sync_export_config_failed_message)
            AppFeedback.showError(activity, failed)
        }
    }

    private suspend fun refreshConnectionState() {
        val viewModel = slotF0 as CloudSyncViewModel
        val manager = slotG0 as CloudSyncManager
        runCatching {
            // A failed state query is ignored. The watch task is launched either way.
            val connectionState = manager.getConnectionState()
            viewModel.connectionState.value = connectionState
        }
        viewModel.syncScope.launch(block = ConnectionWatchTask(viewModel, null, 0))
    }

    private suspend fun runSelfTestLoop() {
        for (tick in slotE0 as ReceiveChannel<*>) {
            val service = slotF0 as SelfTestService
            val session = slotG0 as SelfTestSession
            val sessions = service.sessions
            val active = sessions.isActive(session)
            val callback = session.callback
            val testId = session.testId
            if (!active) continue

            val read = session.reader.read(session.readToken)
            if (read.exceptionOrNull() != null) {
                service.reportFailure(session, 0, 1, 1)
                continue
            }
            val data = read.getOrNull() as ClipData? ?: continue

            // The clip label carries the test id and the step number (1..6)
            val label = data.description.label?.toString()
            val prefix = "welrizo-controlled-self-test:$testId:"
            // With test id abc, the label "welrizo-controlled-self-test:abc:3" gives step 3.
            // Labels ending in ":7", ":x" or nothing give null and the tick is ignored.
            val step = if (label != null && label.startsWith(prefix)) {
                label.substring(prefix.length).toIntOrNull()?.takeIf { it in 1..6 }
            } else {
                null
            }
            // Activity is checked again after the read, because the session can end while the
            // clipboard is being read.
            if (step == null || !sessions.isActive(session)) continue

            if (step == 1) {
                val item = if (data.itemCount == 1) data.getItemAt(0) else null
                val text = item?.text?.toString()
                if (item != null && text != null && item.uri == null && item.intent == null && item.htmlText == null) {
                    try {
                        callback.onStepResult(step, text, null)
                    } catch (e: RemoteException) {
                        // A dead callback aborts the session on the service scope, and the loop
                        // moves on to the next tick.
                        service.scope.launch(block = SelfTestAbortTask(service, session, null, 0))
                    }
                } else {
                    service.reportFailure(session, step, 2, 2)
                }
                continue
            }

            val item = if (data.itemCount == 1) data.getItemAt(0) else null
            val uri = item?.uri
            val pathName = when (step) {
                2 -> "plain"
                3 -> "subsection"
                4 -> "pipe-ok"
                5 -> "pipe-error"
                6 -> "pipe-blocked"
                else -> null
            }
            // Steps 2 to 6 each need a single item carrying only a content URI. Its authority must
            // be the package name plus ".shizuku-self-test", and its path must be exactly
            // [pathName, testId]. For example, step 4 with test id abc needs the path pipe-ok/abc.
            if (item == null || uri == null || item.text != null || item.intent != null || item.htmlText != null ||
                uri.scheme != "content" ||
                uri.authority != session.packageName + ".shizuku-self-test" ||
                uri.pathSegments != listOf(pathName, testId)
            ) {
                service.reportFailure(session, step, 2, 2)
                continue
            }

            val opened = service.providers.open(listOf(ProviderRequest(uri)), 10000L)
            val error = opened.exceptionOrNull()
            if (error == null) {
                val provider = (opened.getOrNull() as List<ProviderLease>).first()
                var stream: SelfTestStream? = null
                try {
                    // A stream is opened only if the session is still active. Otherwise only the
                    // provider lease is closed.
                    if (sessions.isActive(session)) {
                        try {
                            stream = provider.openStream()
                            callback.onStepResult(step, null, stream)
                            // The stream is recorded only after the callback accepts it. If
                            // opening or the callback throws, its descriptor is closed here
                            // instead.
                            session.openStreams.add(stream)
                        } catch (e: Exception) {
                            service.reportFailure(session, step, 4, 5)
                            if (stream != null) {
                                try {
                                    stream.descriptor()?.close()
                                } catch (_: Exception) {
                                }
                            }
                        }
                    }
                } catch (t: Throwable) {
                    if (stream != null) {
                        try {
                            stream.descriptor()?.close()
                        } catch (_: Exception) {
                        }
                    }
                    throw t
                } finally {
                    try {
                        provider.close()
                    } catch (_: Exception) {
                    }
                }
            } else {
                // 4: provider timed out, 6: a SecurityException within eight causes, 3: anything else
                val code = if (error is ProviderOpenFailure.Timeout) {
                    4
                } else {
                    var cause: Throwable? = error
                    var depth = 0
                    var found = 3
                    // The walk stops after eight links, which also ends cyclic cause chains. A
                    // SecurityException two causes deep gives 6, but one eight or more links deep
                    // gives 3.
                    while (depth < 8 && cause != null) {
                        if (cause is SecurityException) {
                            found = 6
                            break
                        }
                        cause = cause.cause
                        depth++
                    }
                    found
                }
                service.reportFailure(session, step, 3, code)
            }
        }
    }

    private suspend fun openQuickPanelPlugin() {
        val controller = slotE0 as QuickPanelController
        val invocation = QuickPanelPlugins.resolve(slotZ as ClipHistoryItem)
        // An unresolved plugin closes the panel and nothing is launched.
        if (invocation == null) {
            PanelWindows.dismiss(controller.panel)
        } else {
            val context = slotF0 as Context
            val scope = controller.scope
            val source = PluginLaunchSource.QUICK_PANEL
            val anchor = slotG0 as Rect
            val onAction = ControllerAction(controller, 26)
            val onCallback = ControllerCallback(controller, 28)
            // The theme is applied over the application context, so plugin UI does not depend on
            // the theme of the caller's context.
            val themedContext = ContextThemeWrapper(context.applicationContext, R.style.Theme_Welrizo)
            val entryPoint = EntryPointAccessors.fromApplication(context.applicationContext, PluginEntryPoint::class.java)
            val repository = entryPoint.pluginRepository()
            scope.launch(
                block = QuickPanelPluginTask(
                    entryPoint,
                    themedContext,
                    repository,
                    invocation,
                    onCallback,
                    anchor,
                    scope,
                    onAction,
                    source,
                    null,
                ),
            )
        }
    }

    private fun confirmPairing() {
        val dialog = slotZ as DialogInterface
        // The dialog is closed before the activity handles the pairing.
        dialog.dismiss()

        (slotE0 as DevicesActivity).onPairingConfirmed(
            slotF0 as PairingResult,
            slotG0 as IpService,
            started,
        )
    }

    private suspend fun runDirectClipboardLoop() {
        for (tick in slotE0 as ReceiveChannel<*>) {
            val service = slotF0 as DirectClipboardService
            val subscription = slotG0 as DirectSubscription
            // Identity is compared, so a subscription that has been replaced skips its ticks but
            // keeps draining the channel until it closes.
            if (service.activeSubscription !== subscription) continue

            val read = subscription.reader.read(subscription.readToken)
            if (read.exceptionOrNull() != null) {
                // Callback failures are swallowed so that a broken callback cannot end the loop.
                try {
                    subscription.callback.onDirectError(100, "clipboard read failed")
                } catch (_: Throwable) {
                }
                continue
            }
            val data = read.getOrNull() as ClipData?
            val counters = service.counters
            val ownLabel = subscription.ownLabel
            val now = System.currentTimeMillis()

            val outcome: Any = run {
                if (data == null || data.itemCount != 1) {
                    return@run ClipRejected("expected exactly one clipboard item")
                }
                // Clips this app wrote itself carry its own label and are skipped
                if (ownLabel.isNotEmpty() && data.description.label?.toString() == ownLabel) {
                    return@run OwnClip
                }
                val item = data.getItemAt(0)
                if (item.uri != null || item.intent != null || item.htmlText != null) {
                    return@run ClipRejected("only plain text is supported")
                }
                val text = item.text?.toString() ?: return@run ClipRejected("clipboard item has no text")
                // The limit is on UTF-8 bytes, not characters. For example, 100,000 characters
                // that take three bytes each encode to 300,000 bytes and are rejected, even though
                // the length is under 262144.
                if (text.toByteArray(Charsets.UTF_8).size > 262144) {
                    return@run ClipTooLarge
                }
                val description = data.description
                val mimeTypes = buildList {
                    for (i in 0 until description.mimeTypeCount) {
                        add(description.getMimeType(i))
                    }
                }
                CapturedClip(
                    CapturedTextClip(
                        1,
                        (counters.value as AtomicLong).incrementAndGet(),
                        now,
                        description.timestamp,
                        mimeTypes,
                        description.extras?.getBoolean("android.content.extra.IS_SENSITIVE", false) == true,
                        text,
                    ),
                )
            }

            when (outcome) {
                is CapturedClip -> try {
                    synchronized(service.lock) {
                        if (service.activeSubscription === subscription) {
                            val recent = service.recentEventIds
                            // Entries are removed from the front until fewer than 128 remain, so
                            // after the add the set never holds more than 128 IDs.
                            while (recent.size >= 128) {
                                recent.remove(recent.first())
                            }
                            recent.add(outcome.clip.eventId)
                        }
                    }
                    subscription.callback.onTextClip(outcome.clip)
                } catch (e: RemoteException) {
                    // If delivery fails, the ID is withdrawn from the recent set, error 103 is
                    // attempted and the subscription is cancelled.
                    synchronized(service.lock) {
                        service.recentEventIds.remove(outcome.clip.eventId)
                    }
                    try {
                        subscription.callback.onDirectError(103, "clipboard delivery failed")
                    } catch (_: Throwable) {
                    }
                    service.cancelSubscription(subscription.handle)
                }
                is ClipRejected -> try {
                    subscription.callback.onDirectError(101, outcome.reason)
                } catch (_: Throwable) {
                }
                ClipTooLarge -> try {
                    subscription.callback.onDirectError(102, "clipboard text exceeds the Pro limit")
                } catch (_: Throwable) {
                }
                OwnClip -> Unit
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    private suspend fun collectWhileStarted(receiver: Any?) {
        val scope = receiver as CoroutineScope
        // The upstream keeps running for 5000 ms after the last collector leaves, and the last
        // value is replayed. A brief stop and restart of the view therefore does not restart the
        // upstream.
        val shared = (slotE0 as Flow<Any?>).shareIn(scope, SharingStarted.WhileSubscribed(5000L), 1)
        (slotF0 as Fragment).viewLifecycleOwner.lifecycle.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            SharedFlowCollectTask(shared, slotG0 as suspend (Any?) -> Unit, null, 1),
        )
    }

    private suspend fun onDebouncedValue(receiver: Any?) {
        val value = receiver as ChannelResult<Any?>
        val lastValue = slotF0 as Ref.ObjectRef<Any?>
        val downstream = slotG0 as FlowCollector<Any?>
        // A successful result stores the latest value. A failed result means the channel closed. A
        // closing cause is rethrown; otherwise the pending value is emitted once and the state is
        // marked done.
        if (!value.isFailure) {
            lastValue.element = value.getOrNull()
        } else {
            value.exceptionOrNull()?.let { throw it }
            val pending = lastValue.element
            if (pending != null) {
                // The nullValue marker stands for a real null, because a null element means
                // nothing is pending.
                downstream.emit(if (pending === FlowMarkers.nullValue) null else pending)
            }
            lastValue.element = FlowMarkers.done
        }
    }

    private suspend fun onSharingCommand(receiver: Any?) {
        val shared = slotF0 as MutableSharedFlow<Any?>
        when (receiver as SharingCommand) {
            SharingCommand.START -> (slotE0 as Flow<Any?>).collect(shared)
            SharingCommand.STOP -> Unit
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                val initialValue = slotG0
                // The noValue sentinel means there is no initial value, so the replay cache is
                // cleared. Otherwise the initial value is pushed back in as the replayed value.
                if (initialValue === SharedFlows.noValue) {
                    shared.resetReplayCache()
                } else {
                    shared.tryEmit(initialValue)
                }
            }
        }
    }

    private suspend fun runCaptureLoop() {
        for (tick in slotE0 as ReceiveChannel<*>) {
            val coordinator = slotF0 as CaptureCoordinator
            val request = slotG0 as CaptureRequest
            if (!coordinator.sessions.isActive(request)) continue

            val acquirer = coordinator.acquirer
            val timeoutMs = request.config.acquisitionTimeoutMs()
            val task = CaptureTask(coordinator, request, 27)
            // This check runs before anything is submitted, so a non-positive timeout throws
            // IllegalArgumentException out of the loop instead of producing a failure result.
            require(timeoutMs > 0L) { "capture acquisition timeout must be positive" }
            val guard = LeaseGuard()

            val acquired: Result<Closeable> = run {
                val future: Future<*> = try {
                    // A rejected submit returns WorkerUnavailable without ever registering a
                    // pending entry.
                    acquirer.executor.submit(GuardedCall(guard, task, 0))
                } catch (e: RejectedExecutionException) {
                    return@run Result.failure(
                        CaptureAcquisitionFailure.WorkerUnavailable("clipboard acquisition worker is unavailable", null),
                    )
                }
                val pending = PendingAcquisition(guard, future, 13)
                // The pending acquisition is published so other code can reach its guard and
                // future. The finally block clears it only if it still points at this attempt, so
                // a newer attempt's entry is never wiped.
                acquirer.pending = pending
                try {
                    val capture = future.get(timeoutMs, TimeUnit.MILLISECONDS) as Closeable
                    guard.accept(capture)
                    Result.success(capture)
                } catch (e: TimeoutException) {
                    // On timeout or interrupt the worker may still be running. The guard is
                    // released and the future is cancelled with interruption, and the interrupt
                    // flag is restored for the caller.
                    pending.guard.release()
                    pending.future.cancel(true)
                    Result.failure(CaptureAcquisitionFailure.Timeout("clipboard acquisition timed out", null))
                } catch (e: InterruptedException) {
                    pending.guard.release()
                    pending.future.cancel(true)
                    Thread.currentThread().interrupt()
                    Result.failure(CaptureAcquisitionFailure.Failed("clipboard acquisition failed", e))
                } catch (e: ExecutionException) {
                    guard.release()
                    // The worker's own exception is unwrapped, so the classification below sees
                    // the real cause instead of ExecutionException.
                    Result.failure(CaptureAcquisitionFailure.Failed("clipboard acquisition failed", e.cause ?: e))
                } catch (e: CancellationException) {
                    guard.release()
                    Result.failure(CaptureAcquisitionFailure.Failed("clipboard acquisition failed", e))
                } finally {
                    if (acquirer.pending === pending) {
                        acquirer.pending = null
                    }
                }
            }

            val error = acquired.exceptionOrNull()
            if (error == null) {
                val capture = acquired.getOrNull() as AcquiredCapture
                // The session may have ended while acquisition was blocking. The capture is then
                // closed and no ID is consumed.
                if (!coordinator.sessions.isActive(request)) {
                    capture.close()
                    continue
                }
                val captureId = coordinator.captureIds.incrementAndGet()
                // The counter is shared, so it can wrap past Long.MAX_VALUE. For example,
                // incrementAndGet after Long.MAX_VALUE returns Long.MIN_VALUE. Any non-positive ID
                // ends the request rather than reusing an ID.
                if (captureId <= 0L) {
                    capture.close()
                    coordinator.fail(request, 202, "capture ID exhausted")
                    continue
                }
                // The leases are taken out under the capture's own lock and the field is set to an
                // empty list, so from here on only this loop holds them. After that they are
                // either handed to the delivery or closed below.
                val leases = synchronized(capture) {
                    val taken = capture.leases
                    capture.leases = emptyList()
                    taken
                }
                val deliveryStatus = Ref.ObjectRef<Int?>()
                val sessions = coordinator.sessions
                val delivery: RegistryAction = CaptureDelivery(request, captureId, leases, capture, coordinator, deliveryStatus)
                // The delivery runs only while holding the sessions lock, and only if the registry
                // is still ACTIVE with this request as current. A request replaced between
                // acquisition and here gets false, and its leases are closed instead.
                val delivered = synchronized(sessions) {
                    if (sessions.state != SessionState.ACTIVE || sessions.current !== request) {
                        false
                    } else {
                        delivery.run()
                        true
                    }
                }
                capture.close()
                if (!delivered) {
                    for (lease in leases as List<ProviderLease>) {
                        try {
                            lease.close()
                        } catch (_: Exception) {
                        }
                    }
                } else {
                    val status = deliveryStatus.element
                    if (status != null) {
                        // Only 206 and 202 change session state here. Status 206 advances the
                        // registry and restarts with the next request, if there is one. Any other
                        // or null status leaves the session as it is.
                        if (status == 206) {
                            val next = coordinator.sessions.advance(RequestTransition(request, 6)) as CaptureRequest?
                            if (next != null) {
                                coordinator.restart(next)
                            }
                        } else if (status == 202) {
                            coordinator.fail(request, 202, "source lease creation failed")
                        }
                    }
                }
            } else if (coordinator.sessions.isActive(request)) {
                // A Failed wrapper is unwrapped to its cause. CaptureSkipped is dropped silently,
                // and anything unrecognised becomes 204. Nothing is reported once the request is
                // no longer active.
                val failure = error as? CaptureAcquisitionFailure.Failed
                val cause = failure?.cause ?: error
                when {
                    cause is CaptureSkipped -> Unit
                    cause is CaptureError -> coordinator.fail(request, cause.code, cause.detail)
                    cause is ProviderOpenFailure.Timeout || cause is CaptureAcquisitionFailure.Timeout ->
                        coordinator.fail(request, 205, "clipboard acquisition timed out")
                    cause is ProviderOpenFailure.WorkerUnavailable || cause is CaptureAcquisitionFailure.WorkerUnavailable ->
                        coordinator.fail(request, 207, "clipboard acquisition worker is unavailable")
                    else -> coordinator.fail(request, 204, "clipboard acquisition failed")
                }
            }
        }
    }

    private suspend fun reportClipActivity() {
        val status = slotE0 as ActivityStatus
        val clipId = slotF0 as String
        val service = slotG0 as ClipSyncService
        // A failed lookup is treated like a missing clip, and the report falls back to an item
        // built from the ID alone.
        val clip = runCatching { service.clipManager.queryClipById(clipId) }.getOrNull() as Clip?

        if (clip != null) {
            ActivityReporter.report(
                SyncChannel.CLOUD,
                SyncScope.BROADCAST,
                null,
                activityItemFromClip(clip),
                status,
                null,
            )
        } else {
            ActivityReporter.report(
                SyncChannel.CLOUD,
                SyncScope.BROADCAST,
                null,
                ActivityReporter.fallbackItem(clipId),
                status,
                null,
            )
        }
    }

    private suspend fun redeemPromoCode(): Any? {
        val licensing = slotG0 as LicenseService
        // Both inputs are trimmed. The promo code is checked first, then whether the email is
        // empty, then its format. The email is saved only after redemption returns without
        // throwing.
        val promoCode = (slotE0 as String).trim()
        if (promoCode.isEmpty()) {
            throw LicenseManagerException(LicenseError.MISSING_PROMO_CODE)
        }
        val email = (slotF0 as String).trim()
        if (email.isEmpty()) {
            throw LicenseManagerException(LicenseError.MISSING_EMAIL)
        }
        if (!EmailValidator.isValid(email)) {
            throw LicenseManagerException(LicenseError.INVALID_EMAIL)
        }
        val manager = licensing.manager(null)
        val details = manager.redeemPromoCode(promoCode, email)
        licensing.saveEmail(email)
        return details
    }

    private suspend fun repairIntegrity() {
        val uiState = (slotZ as MaintenanceViewModel).uiState
        try {
            val report = withContext(
                Dispatchers.IO,
                IntegrityRepairTask(slotE0 as RepairPlan, slotF0 as IntegrityReport, slotG0 as IntegrityRepairer, null, 13),
            )
            val current = uiState.value
            // A null state is replaced by a default before copying, and repairing is cleared on
            // both success and failure.
            uiState.value = (current ?: MaintenanceUiState()).copy(repairing = false, repairReport = report)
        } catch (e: Exception) {
            AppFeedback.logError("repairIntegrity error: $e", "MaintenanceViewModel", null)
            val current = uiState.value
            uiState.value = (current ?: MaintenanceUiState()).copy(repairing = false, repairError = e.message)
        }
    }

    private suspend fun runStartupChecks(receiver: Any?): List<Boolean> {
        val scope = receiver as CoroutineScope
        val checks = listOf(
            scope.async(block = StartupCheckTask(2, null, 26)),
            scope.async(block = StartupCheckTask(2, null, 27)),
            scope.async(block = StartupCheckTask(2, null, 28)),
        )
        // The three checks run concurrently, and the results keep the order of the list.
        return checks.map { it.await() }
    }

    private suspend fun uploadClip(): Any? = CloudSync.uploader.upload(
        slotZ as Context,
        slotE0 as UpsertClipResult,
        slotF0 as SyncTrigger,
        slotG0 as String,
    )

    private suspend fun installPlugin() {
        val viewModel = slotF0 as PluginInstallViewModel
        val installState = viewModel.installState
        val newState: Any = try {
            val pluginId = viewModel.repository.install(InstallRequest(slotG0 as String))
            InstallSucceeded(pluginId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            InstallFailed(e)
        }
        installState.value = newState
    }

    private suspend fun shareBundle(): Any? {
        val context = slotF0 as Context
        return BundleShareHelper.runWithContext(
            context,
            BundleShareTask(slotZ as String, slotE0 as ClipBundle, context, slotG0 as BundleShareHelper, null),
        )
    }

    private fun updateQuickInputWindow() {
        val handler = slotZ as QuickInputEventHandler
        val rawText = slotE0 as String
        val anchor = slotF0 as Rect
        val packageName = (slotG0 as QuickInputTarget).packageName
        val window = handler.window
        // When the filter rejects the text, the window is cleared only if it is configured to stay
        // open. Otherwise it is left untouched.
        if (!handler.textFilter.shouldShow(rawText, started)) {
            if (window.config.keepOpen) {
                window.update(null, anchor, packageName)
            }
        } else {
            // Empty text is passed to the window as null.
            val text = rawText.ifEmpty { null }
            if (text == null) {
                AppFeedback.logDebug("\u6587\u672c\u4e3a\u7a7a\uff0c\u66f4\u65b0\u7a97\u53e3\u5185\u5bb9", "QuickInputEventHandler")
            }
            window.update(text, anchor, packageName)
        }
    }

    private suspend fun openPreview() {
        ClipPreviewOpener.open(
            (slotZ as PreviewLauncher).context,
            slotE0 as String,
            slotF0 as ClipPreviewItem,
            slotG0 as PreviewOptions,
        )
    }

    /**
     * Main.immediate skips the redispatch when the caller is already on the main thread.
     */
    private suspend fun repeatOnMainImmediate(receiver: Any?) {
        withContext(
            Dispatchers.Main.immediate,
            LifecycleRepeatTask(
                slotE0 as Lifecycle,
                slotF0 as Lifecycle.State,
                receiver as CoroutineScope,
                slotG0 as suspend CoroutineScope.() -> Unit,
                null,
                7,
            ),
        )
    }
}
