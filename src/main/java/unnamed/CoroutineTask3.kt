/*
 * Runs one of twenty-nine suspend bodies chosen by a byte index, so a single class can be the
 * coroutine block for unrelated callers: camera feature queries, clip-filter and quick-input rule
 * changes, cloud and nearby sync notifications, preference writes, screen focus and state restore,
 * and polling loops. The constructors fill index, instance, state and data, and invoke passes the
 * launching scope to run. run casts those fields to the types the chosen branch needs, so a field
 * of the wrong type fails with ClassCastException at that cast. Some branches produce a value,
 * which invoke then drops.
 */
package unnamed

import timber.log.Timber
import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.Continuation
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.camera.camera2.impl.CameraGraphConfigProvider.CameraGraphCreationResult
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.lifecycleScope
import app.welrizo.sdk.ClipBundle
import app.welrizo.sdk.ClipFilterAction
import app.welrizo.sdk.CloudFileChange
import app.welrizo.sdk.CloudSyncCredential
import app.welrizo.sdk.DataMaintenanceObserver
import app.welrizo.sdk.IntegrityReport
import app.welrizo.sdk.NearbySyncEchoNotification
import app.welrizo.sdk.NearbySyncExchangeDataNotification
import app.welrizo.sdk.NearbySyncFileNotification
import app.welrizo.sdk.NearbySyncFilesNotification
import app.welrizo.sdk.QuickInputWindowRule
import app.welrizo.sdk.QuickInputWindowSettings
import app.welrizo.sdk.ReceivedItem
import app.welrizo.v1.App
import app.welrizo.v1.MainActivity
import app.welrizo.v1.bean.SizeLimit
import app.welrizo.v1.shizuku.FullClipboardSession
import app.welrizo.v1.shizuku.SessionExecutor
import app.welrizo.v1.ui.settings.LocalNetworkPermissionActivity
import app.welrizo.v1.ui.settings.MonitoringSetupRouterActivity
import app.welrizo.v1.ui.settings.PluginOptionsActivity
import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * One suspend body is chosen by index. Each branch reads its own inputs from instance, state and
 * data. Only branches 16, 27 and 28 use receiver, and each casts it to CoroutineScope. Any index
 * outside 0..28, negatives included, does nothing (no caller builds one).
 */
class CoroutineTask3(
  private val index: Byte,
  private val instance: Any?,
  private var state: Boolean,
  private var data: Any?,
) : suspend (CoroutineScope) -> Unit {

  // The callers pass the branch's inputs, then the continuation slot (always null), then the index.
  // With two inputs the first is the branch's data and the second its instance (case 8 gets the
  // activity first and the SizeLimit second).
  constructor(instance: Any?, continuation: Continuation<*>?, index: Byte) : this(index, instance, false, null)

  /**
   * Like the constructor above, this leaves state false. Branches 4, 5 and 28 read state, so a
   * caller that needs it true has to use the primary constructor.
   */
  constructor(data: Any?, instance: Any?, continuation: Continuation<*>?, index: Byte) : this(index, instance, false, data)

  // Launched as a coroutine block (CoroutineLauncher.launch), so the result of run is dropped here.
  override suspend fun invoke(receiver: CoroutineScope) {
    // The launching coroutine's scope becomes receiver, so branches 27 and 28 loop on, or launch
    // into, that coroutine itself.
    run(receiver)
  }

  /**
   * Gives each branch's result: a Boolean from 3, the edit result from 14, whatever the callee
   * returns from 21 and 22, and Unit otherwise. Branch 1 collects a SharedFlow, which never
   * completes normally, so it ends only by cancellation or by an exception thrown from action.
   */
  suspend fun run(receiver: Any?): Any? {
    return when (index.toInt()) {
      0 -> {
        ClipHelpers().syncDocById(data as Context, instance as String)
        Unit
      }
      1 -> {
        // The cast to a suspend function type is unchecked, so a wrong instance fails only when
        // action is first called, not here.
        val action = instance as suspend (Any?) -> Unit
        (data as SharedFlow<Any?>).collect { action(it) }
      }
      2 -> {
        val action = instance as suspend (Any?) -> Unit
        (data as Flow<Any?>).collect { action(it) }
        Unit
      }
      3 -> {
        // data must be the query object whose cameraPipe is a CameraPipeImpl; the lock and
        // shutdown flag checked below belong to that controller.
        val controller = (data as FeatureCombinationQueryImpl).cameraPipe as CameraPipeImpl
        val request = (instance as CameraGraphCreationResult).config
        // The lookup runs under the lock on controller.lock and throws IllegalStateException when
        // controller.shutdown is true. checkNotNull throws if the looked-up value is null.
        val target = synchronized(controller.lock) {
          check(!controller.shutdown)
          (controller.component.w.get() as GraphConfigQueryHolder).query
        }
        // ask runs outside the lock, so only the lookup of the query target is serialised with
        // shutdown.
        val result = checkNotNull(target).ask(request) as ConfigQueryResult
        val query = instance as CameraGraphCreationResult
        val status = result.value
        // The stream description is built only when debug logging is on for "CXCP", so nothing is
        // formatted otherwise.
        if (LogGate.isEnabled(3, "CXCP")) {
          val streams = query.config.streams.map { stream ->
            stream.outputs.map { output ->
              "size=" + output.size + ", format=" + output.format + ", dynamicRangeProfile" + output.dynamicRangeProfile
            }
          }
          Log.d(
            "CXCP",
            "FeatureCombinationQueryImpl#isSupported: result = " +
              (if (status == 1) "SUPPORTED" else if (status == 2) "UNSUPPORTED" else "UNKNOWN") +
              " for sessionParameters = " + query.config.sessionParameters + " and streams = " + streams
          )
        }
        // Only status 1 counts as supported. Status 2 and any other value both give false, though
        // the log line above tells them apart.
        result.value == 1
      }
      4 -> {
        // Switches the whole mode: the currently selected apps are kept and the settings are
        // rebuilt around the new default action and whitelist flag.
        val defaultAction = instance as ClipFilterAction
        val isWhitelistMode = state
        val mode = data as DisplayMode
        try {
          // A mode with no registered manager throws here; the catch below logs it and throws it
          // again.
          val holder = FeatureRuleManager.managers[mode]
            ?: throw IllegalStateException("Manager not initialized for $mode")

          when (holder) {
            is ClipFilterManager2 -> {
              val manager = holder.delegate
              val snapshot = manager.snapshot()
              manager.replaceAll(
                FeatureRuleManager.buildClipFilterSettings(
                  defaultAction,
                  FeatureRuleManager.collectSelectedApps(snapshot),
                  isWhitelistMode
                )
              )
              manager.save()
            }
            is QuickInputManager2 -> {
              val manager = holder.delegate
              val snapshot = manager.snapshot()
              val selectedApps = FeatureRuleManager.extractAppIds(snapshot) as Set<String>
              // Whitelist mode turns quick input off by default, and each selected app gets a rule
              // whose enabled flag equals isWhitelistMode. Example: isWhitelistMode true gives
              // defaultEnabled false and rules enabled true for every selected app.
              val defaultEnabled = !isWhitelistMode
              manager.setDefaultEnabled(defaultEnabled)
              // With no selected apps only the default flag changes; the existing rules are not
              // replaced.
              if (selectedApps.isNotEmpty()) {
                val rules = selectedApps.map { appId ->
                  val existing = snapshot.rules.firstOrNull {
                    // An app-wide rule is one with an empty windowId. Reusing its id keeps the
                    // rule's identity; otherwise a new random UUID is used.
                    it.appId == appId && it.windowId.length == 0
                  }
                  if (existing != null) {
                    QuickInputWindowRule(existing.id, appId, "", isWhitelistMode, null)
                  } else {
                    QuickInputWindowRule(UUID.randomUUID().toString(), appId, "", isWhitelistMode, null)
                  }
                }
                // The new settings hold only the app-wide rules built above, so window-specific
                // rules in the snapshot are not carried over in this branch.
                manager.replaceAll(QuickInputWindowSettings(defaultEnabled, rules))
              }
              manager.save()
            }
          }
          LogUtil.logInfo(
            "Switched mode for $mode: defaultAction=$defaultAction, isWhitelistMode=$isWhitelistMode",
            "FeatureRuleManager"
          )
        } catch (e: Exception) {
          LogUtil.logException(
            "Failed to switch mode for $mode: ${e.message}",
            "FeatureRuleManager", null
          )
          // Rethrown after logging, so the launching coroutine still sees the failure.
          throw e
        }
        Unit
      }
      5 -> {
        val packageName = instance as String
        val isEnabled = state
        val mode = data as DisplayMode
        try {
          val holder = FeatureRuleManager.managers[mode]
            ?: throw IllegalStateException("Manager not initialized for $mode")

          when (holder) {
            is ClipFilterManager2 -> {
              val manager = holder.delegate
              val snapshot = manager.snapshot()
              // Copied into a mutable set so the manager's snapshot is not changed by the add or
              // remove below.
              val selectedApps = (FeatureRuleManager.collectSelectedApps(snapshot) as Set<String>).toMutableSet()
              if (isEnabled) {
                selectedApps.add(packageName)
              } else {
                selectedApps.remove(packageName)
              }
              // Whitelist mode is inferred from the stored settings: default DROP plus at least
              // one KEEP or KEEP_LOCAL rule that is not disabled. A rule whose disabled is null
              // counts as enabled. Example: default DROP with a single disabled KEEP rule gives
              // false.
              val isWhitelistMode = snapshot.defaultAction == ClipFilterAction.DROP &&
                snapshot.rules.any {
                  (it.action == ClipFilterAction.KEEP || it.action == ClipFilterAction.KEEP_LOCAL) &&
                    it.disabled != true
                }
              manager.replaceAll(
                FeatureRuleManager.buildClipFilterSettings(snapshot.defaultAction, selectedApps, isWhitelistMode)
              )
              manager.save()
            }
            is QuickInputManager2 -> {
              val manager = holder.delegate
              val snapshot = manager.snapshot()
              val selectedApps = (FeatureRuleManager.extractAppIds(snapshot) as Set<String>).toMutableSet()
              if (isEnabled) {
                selectedApps.add(packageName)
              } else {
                selectedApps.remove(packageName)
              }
              // Per-app rules invert the default, so with quick input on by default each selected
              // app's new rule is disabled.
              val ruleEnabled = !snapshot.defaultEnabled
              val appRules = selectedApps.map { appId ->
                val existing = snapshot.rules.firstOrNull {
                  it.appId == appId && it.windowId.length == 0
                }
                if (existing != null) {
                  QuickInputWindowRule(existing.id, appId, "", ruleEnabled, null)
                } else {
                  QuickInputWindowRule(UUID.randomUUID().toString(), appId, "", ruleEnabled, null)
                }
              }
              // App-wide rules that already exist keep their current state
              val existingAppRules = snapshot.rules.filter {
                it.windowId.length == 0 && selectedApps.contains(it.appId)
              }
              // An empty selection removes every app-wide rule and keeps only the window-specific
              // ones.
              val rules = if (selectedApps.isEmpty()) {
                snapshot.rules.filter { it.windowId.length > 0 }
              } else {
                val existingAppIds = existingAppRules.map { it.appId }.toSet()
                val addedRules = appRules.filter { !existingAppIds.contains(it.appId) }
                // Order is existing app rules, then rules for newly added apps, then window rules.
                // Example: selected {a, b} with a stored rule for a keeps a's rule and its enabled
                // flag, and adds a fresh rule for b.
                existingAppRules + addedRules + snapshot.rules.filter { it.windowId.length > 0 }
              }
              manager.replaceAll(QuickInputWindowSettings(snapshot.defaultEnabled, rules))
              manager.save()
            }
          }
          LogUtil.logInfo(
            "Updated rule for $mode: $packageName = $isEnabled",
            "FeatureRuleManager"
          )
        } catch (e: Exception) {
          LogUtil.logException(
            "Failed to update rule for $mode: ${e.message}",
            "FeatureRuleManager", null
          )
          throw e
        }
        Unit
      }
      6 -> {
        val holder = data as ObjectHolder
        val pending = holder.value
        if (pending != null) {
          // value is cleared before emit is called, so a pending value is handed over at most
          // once. The Defaults7.NULL sentinel (compared by identity) is passed on as null.
          holder.value = null
          (instance as FlowCollector<Any?>).emit(if (pending !== Defaults7.NULL) pending else null)
        }
        Unit
      }
      7 -> {
        val executor = data as SessionExecutor
        val session = instance as ShizukuSession
        while (executor.todo.contains(session)) {
          var delayMs = session.timeout.next()
          // Each backoff step is capped at 30 seconds. Example: a next() of 45000 ms becomes 30000
          // ms, while 5000 ms is used as is.
          if (delayMs > 30000L) {
            delayMs = 30000L
          }
          delay(delayMs)
          // record runs under the delegate's monitor, so it cannot overlap other code that locks
          // the same object.
          synchronized(executor.delegate) {
            executor.delegate.record(FullClipboardSession.refreshInterval.get())
          }
        }
        Unit
      }
      8 -> {
        // The activity is only the Context of the store; the limit is stored as JSON.
        PreferenceReader.write(
          ContextProvider.getDataStore(data as Context),
          stringPreferencesKey("auto-quick-copy-size-limit"),
          Gson().toJson(instance as SizeLimit)
        )
        Unit
      }
      9 -> {
        // Errors from the reconcile are logged and not rethrown, so the launching coroutine
        // completes normally.
        try {
          (data as CloudEngine).handleInitialReconcile(instance as List<CloudFileChange>)
        } catch (e: Exception) {
          ErrorLogger.logError("handleInitialReconcile error: ", e, "InboundSyncDispatcher", null)
        }
        Unit
      }
      10 -> {
        (data as NearbyInboundProcessor).onEcho(instance as NearbySyncEchoNotification)
        Unit
      }
      11 -> {
        try {
          (data as NearbyInboundProcessor).onExchangeData(instance as NearbySyncExchangeDataNotification)
        } catch (e: Exception) {
          ErrorLogger.logError("onExchangeData error: ", e, "InboundSyncDispatcher", null)
        }
        Unit
      }
      12 -> {
        try {
          (data as NearbyInboundProcessor).onPushFile(instance as NearbySyncFileNotification)
        } catch (e: Exception) {
          ErrorLogger.logError("onPushFile error: ", e, "InboundSyncDispatcher", null)
        }
        Unit
      }
      13 -> {
        try {
          (data as NearbyInboundProcessor).onPushFiles(instance as NearbySyncFilesNotification)
        } catch (e: Exception) {
          ErrorLogger.logError("onPushFiles error: ", e, "InboundSyncDispatcher", null)
        }
        Unit
      }
      14 -> {
        val storage = data as DataStoreHandle
        val editing = storage.editing
        // The editing flag blocks a nested edit from within a transform; a null flag counts as not
        // editing. The check throws IllegalStateException with the message below.
        check(editing.get() != true) {
          "Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. "
        }
        editing.set(true)
        try {
          val transform = instance as (MutablePreferences) -> Any?
          storage.dataStore.edit { transform(it) }
        } finally {
          // Cleared in finally so a failed or cancelled edit does not leave later edits blocked.
          editing.set(false)
        }
      }
      15 -> {
        val licenseManager = instance as AnalyticsTracker
        try {
          // A failure while reading the cached licence counts as no token. Refresh failures are
          // only logged.
          val hasToken = runCatching { licenseManager.loadSnapshot().hasLicenseSessionToken }.getOrDefault(false)
          if (hasToken) {
            // Only a cached session token triggers the refresh, so without one nothing is
            // requested.
            licenseManager.refresh(true)
          }
        } catch (e: Exception) {
          Log.w("LicenseManager", "Background refresh failed", e)
        }
        Unit
      }
      16 -> {
        val scope = receiver as CoroutineScope
        val activity = instance as MainActivity
        // first() suspends until the flag flow emits, and a null flag counts as false. The init
        // task is launched on Default and not awaited, so ensureRunning runs without waiting
        // for it.
        val enabled = PreferenceKeys.readFlag(ContextProvider.getDataStore(activity)).first()
        if (enabled ?: false) {
          scope.launch(Dispatchers.Default, block = MainActivityCoroutine(activity, null, 0))
        }
        // Always called, whether or not the flag was set.
        SyncServiceBootstrapper.ensureRunning(activity, false, "main_init")
        Unit
      }
      17 -> {
        val view = data as EditText
        // Focus and the soft keyboard are requested only after a 200 ms wait; if the coroutine is
        // cancelled during it, neither happens.
        delay(200L)
        view.requestFocus()
        // A null system service skips showing the keyboard, but the view still gets focus.
        val systemService = (instance as Context).getSystemService("input_method")
        if (systemService != null) {
          (systemService as InputMethodManager).showSoftInput(view, 0)
        }
        Unit
      }
      18 -> {
        val viewModel = data as IntegrityViewModel
        try {
          // The scan runs on the IO dispatcher, and the report is then passed to the view model in
          // the caller's context.
          val report: IntegrityReport = withContext(Dispatchers.IO) {
            checkIntegrity(instance as DataMaintenanceObserver)
          }
          viewModel.onIntegrityReport(report)
        } catch (e: Exception) {
          ErrorLogger.logError("startIntegrityScan error: ", e, "MaintenanceViewModel", null)
          val uiState = viewModel.stateHolder
          val current = uiState.read() as IntegrityUiState?
          uiState.write((current ?: IntegrityUiState()).copy(loading = false, errorMessage = e.message))
        }
        Unit
      }
      19 -> {
        (data as UriReceiver).importer.importUri(instance as Uri)
        Unit
      }
      20 -> {
        val activity = data as MonitoringSetupRouterActivity
        val savedState = instance as Bundle?
        activity.restoreState(savedState)
        activity.updateUi()
        if (savedState != null) {
          // The safe cast gives null both when the key is missing and when it holds another type;
          // either way nothing is restored.
          val saved = savedState.getSerializable("state_transaction") as? SavedSession
          if (saved != null) {
            // An unknown method or an unparsable state abandons the restore. Unknown optional
            // fields (transport, previous and result method, failure) become null instead.
            // valueOf throws on an unknown name, which is why it is wrapped in runCatching.
            val method = CaptureBackend.values().firstOrNull { it.name == saved.method }
              ?.takeIf { it != CaptureBackend.Unknown }
            val session = if (method != null) {
              val state = runCatching { MonitoringSessionState.valueOf(saved.state) }.getOrNull()
              if (state != null) {
                val transportName = saved.transport
                val transport = if (transportName != null) {
                  // An unknown transport name gives null rather than abandoning the restore.
                  PluginHost.values().firstOrNull { it.name == transportName }
                } else {
                  null
                }
                val previous = saved.previousMethod?.let { name ->
                  CaptureBackend.values().firstOrNull { it.name == name }?.takeIf { it != CaptureBackend.Unknown }
                }
                val target = MethodTarget(method, transport)
                val result = saved.resultMethod?.let { name ->
                  CaptureBackend.values().firstOrNull { it.name == name }?.takeIf { it != CaptureBackend.Unknown }
                }
                val failure = saved.failure?.let { name ->
                  runCatching { SessionError.valueOf(name) }.getOrNull()
                }
                MonitoringSession(saved.id, previous, target, state, result, failure)
              } else {
                null
              }
            } else {
              null
            }
            if (session != null) {
              // The session is put back only when the screen has a presenter; otherwise the
              // restore is skipped without notice.
              val presenter = (activity.getViewModel() as MonitoringSetupViewModel).presenter
              if (presenter != null) {
                // The session is set and the UI refreshed in a coroutine on the activity's
                // lifecycle scope, not directly in this branch.
                activity.lifecycleScope.launch {
                  presenter.session = session
                  activity.updateUi()
                }
              }
            }
          }
        }
        Unit
      }
      21 -> {
        (data as NearbyInboundProcessor).clipManager.upsertBundle(instance as ClipBundle, null)
      }
      22 -> {
        (data as NearbyInboundProcessor).clipManager.importReceived(instance as ReceivedItem)
      }
      23 -> {
        // tryEmit does not suspend, and its result is not checked.
        SyncEvents.deviceEvents.tryEmit(
          CredentialDevice(data as CloudSyncCredential, (instance as NearbySyncExchangeDataNotification).device)
        )
        Unit
      }
      24 -> {
        // Waits 1000 ms before logging and sending; if this coroutine is cancelled during the
        // wait, nothing is sent.
        delay(1000L)
        WorkLogger.getInstance().debug(
          NetworkConstraintTags.TAG,
          "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
        )
        (instance as SendChannel<Any?>).trySend(ConstraintsNotMet(7))
        Unit
      }
      25 -> {
        // await suspends until the deferred completes; if it completed exceptionally, that
        // exception is thrown here. onCompleted runs only when the result is true.
        if ((data as CompletableDeferred<*>).await() as Boolean) {
          (instance as CompletionListener).onCompleted()
        }
        Unit
      }
      26 -> {
        val fragment = data as PairingOnboardingFragment
        // Missing local network access opens its permission screen instead of the action.
        val activity = fragment.requireActivity()
        // checkPermission is given the fragment's host activity, which requireActivity demands to
        // be attached.
        when (App.instance.localNetworkAccessRepository.checkPermission(activity)) {
          is MissingRecovery -> activity.startActivity(Intent(activity, LocalNetworkPermissionActivity::class.java))
          else -> (instance as Action).run()
        }
        Unit
      }
      27 -> {
        val scope = receiver as CoroutineScope
        val poller = instance as NodeBoundsWatcher
        while (scope.isActive) {
          try {
            poller.checkBounds()
            // Polls fastest while stuck, slowest once stable. Example: isStuck with unchangedCount
            // 3 gives 100 ms even if stableCount is 12; not stuck with stableCount 10 gives 300
            // ms; otherwise 150 ms.
            val interval = if (poller.isStuck && poller.unchangedCount >= 3) {
              100L
            } else if (poller.stableCount >= 10) {
              300L
            } else {
              150L
            }
            delay(interval)
          } catch (e: CancellationException) {
            break
          } catch (e: Exception) {
            e.message
          }
        }
        Unit
      }
      28 -> {
        val scope = receiver as CoroutineScope
        val activity = instance as PluginOptionsActivity
        // The three coroutines are children of the given scope and run concurrently, so this
        // branch returns without waiting for them.
        scope.launch { PluginOptionsFormLauncher(activity).launchPluginForm() }
        scope.launch { PluginOptionsFormLauncher(activity).launchPluginOptions() }
        // state is the flag passed to the primary constructor; the secondary constructors always
        // leave it false.
        scope.launch { activity.collectPluginOptions(state) }
        Unit
      }
      else -> Unit
    }
  }

}
