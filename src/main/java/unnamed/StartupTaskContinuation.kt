/*
 * Runs one of eighteen coroutine bodies for settings screens, startup scheduling and background
 * work inside a single SuspendLambda. invoke makes a fresh copy through create, and invokeSuspend
 * picks the body by taskId and casts target to the type that body needs. On its first call, each
 * body sets started and then passes this object as the continuation to a suspending call or a
 * collect. If that call suspends, the body returns COROUTINE_SUSPENDED, and on resumption
 * invokeSuspend runs again with started true. The resumed run checks the delivered result and
 * continues with the code after the wait. started is the only state shared between the two runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.app.Application
import app.welrizo.v1.R
import app.welrizo.v1.bean.QuickInputSearchScopeOptionKt.DEFAULT_QUICK_INPUT_SEARCH_SCOPES
import app.welrizo.v1.bean.QuickInputSearchScope
import app.welrizo.v1.bean.QuickInputSearchScopeOptionKt.SELECTABLE_QUICK_INPUT_SEARCH_SCOPES
import app.welrizo.v1.bean.QuickInputSearchScopeOptionKt.quickInputScopeLabelResOrNull
import app.welrizo.v1.manager.retention.RetentionMaintenanceWorker
import app.welrizo.v1.ui.settings.QuickInputWindowSettingActivity
import app.welrizo.v1.ui.settings.SecuritySettingAuthChoseActivity
import app.welrizo.v1.ui.settings.StorageBucketDrillActivity
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import app.welrizo.v1.bean.QuickInputSearchScopeOptionKt.parseQuickInputSearchScope
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Several suspend lambda bodies sharing one class; [taskId] selects the body that runs.
 */
class StartupTaskContinuation(
    @JvmField val target: Any,
    completion: Continuation<Any?>?,
    @JvmField val taskId: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    // Set just before the first suspending call; a resumed call only checks the delivered result.
    @JvmField
    var started = false

    /**
     * The value argument is not used. The copy keeps target and taskId but gets a new completion,
     * and its started field begins as false, so every invoke runs its body from the first step.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return StartupTaskContinuation(target, completion as Continuation<Any?>, taskId) as Continuation<Unit>
    }

    /**
     * The scope argument only reaches create, which ignores it. The body runs on the new copy, so
     * this instance's started flag is never changed by invoke.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body = create(scope, completion as Continuation<*>) as StartupTaskContinuation
        if (taskId.toInt() == 14) {
            // This body never completes normally, so the call always reports suspension.
            body.invokeSuspend(Result.success(Unit))
            return COROUTINE_SUSPENDED
        }
        return body.invokeSuspend(Result.success(Unit))
    }

    /**
     * If target is not the type a body expects, the cast throws ClassCastException before that
     * body starts. Any taskId outside 0 to 16 runs releaseStartupResource.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (taskId.toInt()) {
            0 -> return showSearchScopeDialog(target as QuickInputWindowSettingActivity, result)
            1 -> return fetchResult(target as AsyncResultProvider, result)
            2 -> return launchQuickPanelFlows(target as ConfigurationProvider, result)
            3 -> return initConfiguration(target as QuickPanelInitializer, result)
            4 -> return collectCombinedState(target as StateSyncController, result)
            5 -> return runRetentionMaintenance(target as RetentionManager, result)
            6 -> return scheduleRetention(target as Application, result)
            7 -> return collectEvents(target as EventObserver, result)
            8 -> return refreshAuthChoices(target as SecuritySettingAuthChoseActivity, result)
            9 -> return awaitMatchingState(target as StateOwner, result)
            10 -> return requestSmsPermission(target as SmsPermissionHost, result)
            11 -> return previewClearBucket(target as StorageBucketDrillActivity, result)
            12 -> return deleteFilteredClips(target as StorageBucketDrillViewModel, result)
            13 -> return applyPendingAfterDelay(target as DebouncedUpdater, result)
            14 -> return collectStatistics(target as StatisticsObserver, result)
            15 -> return runRefresh(target as BackgroundRefresher, result)
            // The target for this body is a list whose elements runBatch casts to SourceEntry one
            // at a time.
            16 -> return runBatch(target as List<*>, result)
            else -> return releaseStartupResource(target as SharedResourceHolder, result)
        }
    }

    private fun showSearchScopeDialog(context: QuickInputWindowSettingActivity, result: Result<Any?>): Any? {
        val storedScopes: Any?
        if (started) {
            result.throwOnFailure()
            storedScopes = result.getOrNull()
        } else {
            result.throwOnFailure()
            // The stored names become scopes; none stored (or none known) reads as unset.
            val scopesFlow = QuickInputSettings.observeQuickInputSearchScopes(ContextProvider.dataStore(context))
                .map { names -> names.mapNotNull { parseQuickInputSearchScope(it) }.ifEmpty { null } }
            started = true
            // If first() returns a value at once, that value is used directly. If it suspends, the
            // value arrives later through invokeSuspend, which reads it in the started branch.
            storedScopes = (suspend { scopesFlow.first() }).startCoroutineUninterceptedOrReturn(this)
            if (storedScopes === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        @Suppress("UNCHECKED_CAST")
        val displayScopes = storedScopes as List<QuickInputSearchScope>? ?: DEFAULT_QUICK_INPUT_SEARCH_SCOPES
        // Only scopes that have a label resource are offered. The labels and checkedItems keep the
        // same indices as labeledScopes because the filter and mapNotNull keep the same entries in
        // the same order. For example, with three selectable scopes where the second has no label,
        // the dialog gets two rows and checkedItems has size 2.
        val labeledScopes = SELECTABLE_QUICK_INPUT_SEARCH_SCOPES.filter { scope -> quickInputScopeLabelResOrNull(scope) != null }
        val labels = labeledScopes.mapNotNull { scope -> quickInputScopeLabelResOrNull(scope) }.map { labelRes -> context.getString(labelRes) }
        val checkedItems = BooleanArray(labeledScopes.size) { index -> displayScopes.contains(labeledScopes[index]) }
        AlertDialogBuilder(context).apply {
            setTitle(R.string.quick_input_search_scope_title)
            (params as AlertDialogParams).apply {
                items = labels.toTypedArray()
                // The confirm lambda captures this same array, so it reads the array as it stands
                // when confirm is pressed.
                checkboxClickListener = CheckedItemsListener(checkedItems)
                this.checkedItems = checkedItems
                isMultiChoice = true
            }
            setPositiveButton(R.string.confirm, ConfirmClickListener({ saveSearchScopes(context, labeledScopes, checkedItems) }, 3))
            setNegativeButton(R.string.cancel, DismissClickListener(24))
        }.show()
        return Unit
    }

    /**
     * The confirm button of the search scope dialog: the checked scopes are stored (duplicates
     * removed, in a fixed order; none checked stores the defaults) and the settings list reloads.
     */
    private fun saveSearchScopes(context: QuickInputWindowSettingActivity, labeledScopes: List<QuickInputSearchScope>, checkedItems: BooleanArray) {
        val page = context.viewModel as QuickInputSettingsPage
        // Sorting by the scopes' natural order makes the stored string the same whatever order the
        // boxes were checked in. An empty selection is replaced by the defaults, so the setting is
        // never saved as empty.
        val scopes = labeledScopes.filterIndexed { index, _ -> checkedItems[index] }.distinct().sorted()
            .ifEmpty { DEFAULT_QUICK_INPUT_SEARCH_SCOPES }
        context.lifecycleScope.launch {
            // The scope names are stored comma-joined under one string key. loadSettings runs only
            // after the edit finishes, and the launch belongs to the activity's lifecycle scope.
            ContextProvider.dataStore(context).edit { it[stringPreferencesKey("quickInputSearchScopes")] = scopes.joinToString(",") { scope -> scope.name } }
            page.loadSettings()
        }
    }

    /**
     * Whatever provider.fetch yields becomes this coroutine's result, whether it is returned
     * directly or delivered when the coroutine resumes.
     */
    private fun fetchResult(provider: AsyncResultProvider, result: Result<Any?>): Any? {
        if (started) {
            result.throwOnFailure()
            return result.getOrNull()
        }
        result.throwOnFailure()
        started = true
        return provider.fetch(this)
    }

    private fun launchQuickPanelFlows(config: ConfigurationProvider, result: Result<Any?>): Any? {
        if (started) {
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            // The four quick panel settings combined into the provider's config state.
            started = true
            // The value from observeSettings is discarded, and the body finishes with Unit once
            // that call completes.
            if ((suspend { config.observeSettings() }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    private fun initConfiguration(holder: QuickPanelInitializer, result: Result<Any?>): Any? {
        // This is read again when the coroutine resumes, so the log line shows the config of
        // whatever configManager holds at that point.
        val config = holder.configManager as ConfigurationProvider
        if (started) {
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            started = true
            if ((suspend { config.initialize() }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // The log line runs only after initialize has completed, either directly or after
        // resumption.
        Logger4.log("Configuration initialized: " + config.getConfig(), "QuickPanelInitializer")
        return Unit
    }

    private fun collectCombinedState(controller: StateSyncController, result: Result<Any?>): Any? {
        if (started) {
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val primaryState = controller.primary.stateFlow
            val secondaryState = controller.secondary.stateFlow
            // combine emits a pair only after both flows have emitted, and then again on each
            // later emission from either flow. collectLatest cancels an onStatesChanged call that
            // is still running when a newer pair arrives.
            val combined = combine(primaryState, secondaryState) { primary, secondary -> primary to secondary }
            val handler: suspend (Pair<Any?, Any?>) -> Unit = { (primary, secondary) -> controller.onStatesChanged(primary, secondary) }
            started = true
            if ((suspend { combined.collectLatest(handler) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    private fun runRetentionMaintenance(manager: RetentionManager, result: Result<Any?>): Any? {
        if (started) {
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            started = true
            // runMaintenance takes this object directly as its continuation, so its completion
            // resumes the started branch here.
            if (manager.runMaintenance(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    private fun scheduleRetention(application: Application, result: Result<Any?>): Any? {
        if (started) {
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            started = true
            // Waits 60 seconds after startup before it schedules the work and signals startup.
            if (CoroutineDelay.delay(60000L, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        val applicationContext = application.applicationContext
        val unit = TimeUnit.HOURS
        // 24-hour period (the flex window stays the whole period), first run after 24 hours, only
        // while the battery is not low.
        val request = PeriodicWorkRequest.Builder(RetentionMaintenanceWorker::class.java, 24L, unit)
            .setInitialDelay(24L, unit)
            .setConstraints(Constraints.Builder().setRequiresBatteryNotLow(true).build())
            .build()
        val workManager = WorkManager.getInstance(applicationContext.applicationContext)
        // With KEEP, unique work already queued under this name is left unchanged, so a later
        // startup does not restart the 24-hour schedule.
        workManager.enqueueUniquePeriodicWork("retention-maintenance", ExistingPeriodicWorkPolicy.KEEP, request)
        // startupSignal is completed before the StartupRecovery trigger is sent. trySend does not
        // suspend, and its result is not checked here.
        RetentionCoordinator.startupSignal.complete(Unit)
        val manager = RetentionCoordinator.manager.value as RetentionManager
        manager.triggers.trySend(RetentionTrigger.StartupRecovery)
        return Unit
    }

    private fun collectEvents(observer: EventObserver, result: Result<Any?>): Any? {
        if (started) {
            result.throwOnFailure()
            return Unit
        }
        result.throwOnFailure()
        val events = observer.source.events()
        // collectLatest cancels an onEvent call that is still running when a newer event arrives.
        val collector: suspend (Any?) -> Unit = { event -> observer.onEvent(event) }
        started = true
        (suspend { events.collectLatest(collector) }).startCoroutineUninterceptedOrReturn(this)
        return COROUTINE_SUSPENDED
    }

    private fun refreshAuthChoices(activity: SecuritySettingAuthChoseActivity, result: Result<Any?>): Any? {
        if (started) {
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            started = true
            // The value from copyAdbCommand is discarded, and the body returns Unit once the call
            // completes.
            if ((suspend { activity.copyAdbCommand() }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    private fun awaitMatchingState(owner: StateOwner, result: Result<Any?>): Any? {
        if (started) {
            result.throwOnFailure()
            return result.getOrNull()
        }
        result.throwOnFailure()
        val state = owner.stateFlow
        // first(predicate) checks the current state and then each later one. The first value for
        // which isAwaited is true becomes this coroutine's result.
        val predicate: suspend (Any?) -> Boolean = { value -> owner.isAwaited(value) }
        started = true
        return (suspend { state.first(predicate) }).startCoroutineUninterceptedOrReturn(this)
    }

    private fun requestSmsPermission(host: SmsPermissionHost, result: Result<Any?>): Any? {
        if (started) {
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            // Both SMS permissions are requested in one call. The body does not wait for the
            // request to finish and returns Unit right away.
            val requester = host.permissionRequester.value as PermissionRequester
            val permissions = arrayOf(android.Manifest.permission.RECEIVE_SMS, android.Manifest.permission.READ_SMS)
            started = true
            requester.request(
                host,
                R.string.sms_permission_dialog_title,
                R.string.sms_permission_dialog_message,
                R.string.sms_permission_message,
                1,
                permissions,
            )
        }
        return Unit
    }

    private fun previewClearBucket(activity: StorageBucketDrillActivity, result: Result<Any?>): Any? {
        // A failure delivered to the first call is not handled here, only one delivered on resumption.
        if (!started) {
            result.throwOnFailure()
        }
        // The try block covers the estimate, a failure delivered on resumption and the cast to
        // BucketClearPreview. Any Exception from these ends in a log entry and a generic error
        // toast, and no dialog is shown.
        val preview = try {
            val previewResult = if (started) {
                result.throwOnFailure()
                result.getOrNull()
            } else {
                val viewModel = activity.viewModel as StorageBucketDrillViewModel
                started = true
                val pending = (suspend { viewModel.estimateClear() as Any? }).startCoroutineUninterceptedOrReturn(this)
                if (pending === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                pending
            }
            previewResult as BucketClearPreview
        } catch (exception: Exception) {
            Logger2.logError("previewClearBucket error: ", exception, "StorageBucketDrillActivity", null)
            Logger4.toast(activity, activity.getString(R.string.data_manager_generic_error))
            return Unit
        }
        // A preview with zero items shows an empty-bucket toast instead of the confirm dialog.
        if (preview.itemCount == 0L) {
            Logger4.toast(activity, activity.getString(R.string.data_manager_drill_empty))
            return Unit
        }
        val message = StringBuilder(
            activity.getString(
                R.string.data_manager_drill_clear_bucket_confirm_message,
                preview.itemCount.toInt(),
                AppIconSizer.formatFileSize(preview.totalSize),
            ),
        )
        // The note about non-clip entries is added, after a blank line, only when nonClipCount is
        // positive.
        if (preview.nonClipCount > 0) {
            message.append("\n\n")
            message.append(activity.getString(R.string.data_manager_drill_clear_bucket_non_clip_notice, preview.nonClipCount))
        }
        AlertDialogBuilder(activity).apply {
            setTitle(R.string.data_manager_drill_clear_bucket_confirm_title)
            (params as AlertDialogParams).message = message
            // The delete itself happens in DialogClickListener2 when the button is clicked, and
            // that listener receives this preview.
            setPositiveButton(R.string.delete, DialogClickListener2(activity, preview, 22))
            setNegativeButton(R.string.cancel, DismissClickListener(1))
        }.show()
        return Unit
    }

    private fun deleteFilteredClips(holder: StorageBucketDrillViewModel, result: Result<Any?>): Any? {
        if (started) {
            result.throwOnFailure()
            return result.getOrNull()
        }
        result.throwOnFailure()
        // The delete uses the holder's filter as it stands now. What deleteByFilter yields becomes
        // the coroutine's result.
        val manager = AppGlobals.getClipManager()
        val filter = holder.filter
        started = true
        return (suspend { manager.deleteByFilter(filter, true, null) as Any? }).startCoroutineUninterceptedOrReturn(this)
    }

    private fun applyPendingAfterDelay(updater: DebouncedUpdater, result: Result<Any?>): Any? {
        if (started) {
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            started = true
            // Waits 200 ms first, so the pending check below sees any pending flag that was set
            // during the wait.
            if (CoroutineDelay.delay(200L, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // The pending change is applied only if one exists and the updater has not been released.
        // hasPending is cleared last, after the timestamp is set and listeners are notified.
        if (updater.hasPending && !updater.isReleased) {
            updater.applyPending()
            updater.lastAppliedAt = System.currentTimeMillis()
            updater.notifyApplied()
            updater.hasPending = false
        }
        return Unit
    }

    private fun collectStatistics(observer: StatisticsObserver, result: Result<Any?>): Any? {
        if (started) {
            // On resumption this body never returns: collect never completes normally, so a
            // delivered failure is rethrown and anything else ends in an exception too.
            result.throwOnFailure()
            throw IllegalStateException("Statistics collection completed")
        }
        result.throwOnFailure()
        val uiState = (observer.viewModel as StatisticsViewModel).uiState
        val handler = ActionHandler(observer, 1)
        started = true
        // The collect call takes this object as its continuation. Each value from the source goes
        // to the handler, and the body reports suspension without waiting for any return value.
        uiState.source.collect(handler, this)
        return COROUTINE_SUSPENDED
    }

    private fun runRefresh(refresher: BackgroundRefresher, result: Result<Any?>): Any? {
        if (started) {
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            started = true
            if (refresher.refresh(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    private fun runBatch(items: List<*>, result: Result<Any?>): Any? {
        if (started) {
            result.throwOnFailure()
            return result.getOrNull()
        }
        result.throwOnFailure()
        // Each item is cast to SourceEntry and converted. A single item of another type throws
        // before any request is built.
        val converted = items.map { item -> EntryConverter.convert((item as SourceEntry).value()) }
        // The last argument is this coroutine's own context.
        val request = BatchRequest(ArrayList(converted), false, context)
        started = true
        // BatchRunner's result becomes the coroutine's result, whether it is returned directly or
        // delivered on resumption.
        return BatchRunner.run(request, this)
    }

    private fun releaseStartupResource(holder: SharedResourceHolder, result: Result<Any?>): Any? {
        if (started) {
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            started = true
            // Waits one second before it tries to release the resource.
            if (CoroutineDelay.delay(1000L, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // The check and the closed flag change together under the lock, so after one run closes
        // the holder, a later run sees closed and returns. The release is also skipped while
        // activeCount is not zero. close() on the resource runs after the lock has been released.
        synchronized(holder.lock) {
            if (holder.closed || holder.activeCount != 0) {
                return Unit
            }
            holder.pendingRelease = null
            holder.closed = true
        }
        (holder.resource as ReleasableResource).close()
        return Unit
    }
}
