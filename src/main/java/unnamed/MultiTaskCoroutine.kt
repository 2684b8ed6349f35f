/*
 * Runs one of several small suspend bodies inside a single SuspendLambda, with caseId choosing the
 * body and receiver and argument holding the objects it works on. Each invoke call builds a fresh
 * instance through create and drives it with a Unit result. On its first pass a body does any
 * plain work, sets invoked and starts one nested suspend call with this instance as the
 * continuation. If that call suspends, COROUTINE_SUSPENDED goes back to the caller. When the call
 * finishes, invokeSuspend runs again with its outcome, and the invoked branch takes over instead
 * of starting the call a second time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.coroutines.CompletableDeferred

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.toSet

import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import app.welrizo.sdk.ClipManager
import app.welrizo.sdk.DataMaintenanceObserver
import app.welrizo.sdk.DeleteByFilterReport
import app.welrizo.sdk.ItemFilter
import app.welrizo.sdk.ItemPage
import app.welrizo.sdk.ItemSort
import app.welrizo.sdk.SizeCursor
import app.welrizo.v1.R
import app.welrizo.v1.service.SyncService
import app.welrizo.v1.ui.settings.StorageBucketDrillActivity
import app.welrizo.v1.ui.window.clip_preview.WordPickerWindow
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

// Each caseId selects one coroutine body; invoked marks a run that is being resumed.
class MultiTaskCoroutine(
    var receiver: Any?,
    val argument: Any?,
    completion: Continuation<Any?>?,
    val caseId: Byte,
) : SuspendLambda(2, completion), (Any?, Continuation<Any?>) -> Any? {

    /**
     * Leaves receiver null, for the create branches that set it afterwards from the launch value.
     */
    constructor(argument: Any?, completion: Continuation<Any?>?, caseId: Byte) :
        this(null, argument, completion, caseId)

    /**
     * Set just before the nested call starts, so a resumed invokeSuspend on the same instance
     * reads result as that call's outcome and does not repeat side effects such as deleting a rule
     * or clearing a bucket.
     */
    var invoked = false

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (caseId.toInt()) {
            5 -> MultiTaskCoroutine(argument, continuation, caseId).also { it.receiver = value }
            9 -> MultiTaskCoroutine(argument, continuation, caseId).also { it.receiver = value }
            11 -> MultiTaskCoroutine(argument, continuation, caseId).also { it.receiver = value }
            else -> MultiTaskCoroutine(receiver, argument, continuation, caseId)
        }
    }

    /**
     * Starts the body at once on the calling thread. The caller gets either COROUTINE_SUSPENDED or
     * the body's final value.
     */
    override fun invoke(value: Any?, completion: Continuation<Any?>): Any? =
        (create(value, completion) as MultiTaskCoroutine).invokeSuspend(Result.success(Unit))

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? = when (caseId.toInt()) {
        0 -> runSmsPermissionRequest(result, receiver as SmsSettingsFragment)
        1 -> runSmsRuleDelete(result, receiver as SmsSettingsFragment, argument as String)
        2 -> runBucketClear(result, receiver as StorageBucketDrillActivity, argument as BucketClearPreview)
        3 -> runDeleteByFilter(result, receiver as StorageBucketDrillViewModel, argument as DataMaintenanceObserver)
        4 -> runListBySize(result, receiver as StorageBucketDrillViewModel, argument as SizeCursor)
        5 -> runLoadRowContent(result, argument as ArrayList<*>)
        6 -> runPreviewClearCount(result, receiver as StorageBucketDrillViewModel, argument as DeleteByFilterReport)
        8 -> runSyncTaskVisibility(result, receiver as SyncService, argument as ClipboardState)
        9 -> runPerformAction(result, receiver as FlowCollector<Any?>, argument as Flow<Any?>)
        10 -> runLoadSet(result, receiver as Flow<Any?>)
        11 -> runPerformValue(result, receiver, argument as FlowCollector<Any?>)
        12 -> runProduceState(result, receiver as Function1<Continuation<Any?>, Any?>, argument as CompletableDeferred<Any?>)
        else -> runCopyToClipboard(result, receiver as WordPickerWindow, argument as String)
    }

    private fun runSmsPermissionRequest(result: Result<Any?>, fragment: SmsSettingsFragment): Any? {
        // getOrThrow comes first, so a failure delivered on resume is rethrown before anything
        // else runs. This body never suspends: it turns the source switch off and shows the
        // authorize dialog for the two SMS permissions in one pass.
        result.getOrThrow()
        if (invoked) return Unit
        SourceSettingsFragment.setSourceEnabled(fragment.settingAdapter, false)
        val dialogHelper: AuthorizeDialogHelper = fragment.lazyValue.value as AuthorizeDialogHelper
        val permissions: Array<String> = arrayOf("android.permission.RECEIVE_SMS", "android.permission.READ_SMS")
        invoked = true
        dialogHelper.showAuthorizeDialog(
            fragment,
            R.string.sms_permission_dialog_title,
            R.string.sms_permission_dialog_message,
            R.string.sms_permission_message,
            0,
            permissions,
        )
        return Unit
    }

    private fun runSmsRuleDelete(result: Result<Any?>, fragment: SmsSettingsFragment, pattern: String): Any? {
        // Any Exception here, including a failure rethrown by getOrThrow, is logged and the body
        // completes with Unit instead of failing.
        try {
            if (invoked) {
                result.getOrThrow()
                return Unit
            }
            result.getOrThrow()
            // The rule is removed and saved before the reload task starts, so the reloaded
            // settings no longer list the pattern.
            SmsSettingsFragment.getSmsFilterManager().removeRule(pattern)
            SmsSettingsFragment.getSmsFilterManager().save()
            val task = SmsSettingsLoadTask(fragment, null)
            invoked = true
            // The reload runs on Dispatchers.Main. If that switch suspends, this body resumes
            // later through the invoked branch.
            if ((suspend { withContext(Dispatchers.Main) { task(this) } }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            return Unit
        } catch (error: Exception) {
            LogHelper.error("Failed to delete rule: ", error.message, "SmsSettingFragment", null, error)
        }
        return Unit
    }

    private fun runBucketClear(result: Result<Any?>, activity: StorageBucketDrillActivity, estimate: BucketClearPreview): Any? {
        result.getOrThrow()
        if (invoked) return Unit
        val viewModel: StorageBucketDrillViewModel = activity.getViewModel() as StorageBucketDrillViewModel
        // The value passed to clearBucket is the preview's itemCount field.
        val bucketId: Long = estimate.itemCount
        invoked = true
        return if ((suspend { viewModel.clearBucket(bucketId) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
    }

    private fun runDeleteByFilter(result: Result<Any?>, viewModel: StorageBucketDrillViewModel, combinedFlow: DataMaintenanceObserver): Any? {
        val resumed = result.getOrThrow()
        // On resume the deleteByFilter outcome goes straight out as this coroutine's result. On
        // the first pass the call's own return value is passed through in the same way.
        if (invoked) return resumed
        val manager: ClipManager = AppGlobals.getClipManager()
        val filter: ItemFilter? = viewModel.filter
        invoked = true
        return (suspend { manager.deleteByFilter(filter, false, combinedFlow) }).startCoroutineUninterceptedOrReturn(this)
    }

    private fun runListBySize(result: Result<Any?>, viewModel: StorageBucketDrillViewModel, cursor: SizeCursor): Any? {
        val resumed = result.getOrThrow()
        if (invoked) return resumed
        val manager: ClipManager = AppGlobals.getClipManager()
        val filter: ItemFilter? = viewModel.filter
        val sort: ItemSort = ItemSort.SIZE_DESC
        invoked = true
        // Asks for one page of at most 50 items that match the model's filter, largest first,
        // starting at the given cursor.
        return (suspend { manager.listItems_xiodHJ4(filter, sort, cursor, 50L) }).startCoroutineUninterceptedOrReturn(this)
    }

    private fun runLoadRowContent(result: Result<Any?>, ids: ArrayList<*>): Any? {
        // Inside runCatching, any failure is logged and turned into an empty list. This covers a
        // failed query, a failure on resume and a result that is not a List. The return of
        // COROUTINE_SUSPENDED leaves the function directly from the inline block.
        val outcome = runCatching {
            val rows: Any?
            if (invoked) {
                rows = result.getOrThrow()
            } else {
                result.getOrThrow()
                val manager: ClipManager = AppGlobals.getClipManager()
                invoked = true
                rows = (suspend { manager.queryHistoriesByIds(ids as List<String>) }).startCoroutineUninterceptedOrReturn(this)
                if (rows === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            rows as List<*>
        }
        val error = outcome.exceptionOrNull()
        if (error != null) {
            Logger2.logError("loadRowContent error: ", error, "StorageBucketDrillViewModel", null)
            return emptyList<Any?>()
        }
        return outcome.getOrNull()
    }

    private fun runPreviewClearCount(result: Result<Any?>, viewModel: StorageBucketDrillViewModel, report: DeleteByFilterReport): Any? {
        var count = 0
        try {
            val page: Any?
            if (invoked) {
                page = result.getOrThrow()
            } else {
                result.getOrThrow()
                val manager: ClipManager = AppGlobals.getClipManager()
                val filter: ItemFilter? = viewModel.filter
                val sort: ItemSort = ItemSort.SIZE_DESC
                invoked = true
                // A page size of 1 is enough here, because only totalCount is read from the page.
                page = (suspend { manager.listItems_xiodHJ4(filter, sort, null, 1L) }).startCoroutineUninterceptedOrReturn(this)
                if (page === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // The count left after the delete is clamped at zero. With totalCount 120 and
            // matchedCount 30 it is 90; with 120 and 150 it is 0. On any exception count stays 0.
            val difference: Long = (page as ItemPage).totalCount.toLong() - report.matchedCount.toLong()
            count = (if (difference < 0L) 0L else difference).toInt()
        } catch (e: Exception) {
            Logger2.errorWithCause("previewClearBucket nonClip count error: ", e, "StorageBucketDrillViewModel", null)
        }
        return count
    }

    private fun runSyncTaskVisibility(result: Result<Any?>, service: SyncService, flag: ClipboardState): Any? {
        val resumed = result.getOrThrow()
        if (invoked) return resumed
        // The network state is read once, before the suspend call, so applyMode receives the
        // connectivity as it was at launch.
        val state: NetworkState = service.networkMonitor.currentNetworkState()
        val connected: Boolean = state is ConnectedState
        invoked = true
        return (suspend { NearbyServiceController.applyMode(connected, flag, false) }).startCoroutineUninterceptedOrReturn(this)
    }

    private fun runPerformAction(result: Result<Any?>, scope: FlowCollector<Any?>, resolver: Flow<Any?>): Any? {
        val resumed = result.getOrThrow()
        if (invoked) return resumed
        invoked = true
        // Completes only when the resolver flow finishes emitting into the collector.
        return (suspend { resolver.collect(scope) }).startCoroutineUninterceptedOrReturn(this)
    }

    private fun runLoadSet(result: Result<Any?>, owner: Flow<Any?>): Any? {
        val loaded: Any?
        if (invoked) {
            loaded = result.getOrThrow()
        } else {
            result.getOrThrow()
            invoked = true
            loaded = (suspend { owner.toSet() }).startCoroutineUninterceptedOrReturn(this)
            if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        // The cast fails if toSet gave back something other than a Set. The set itself is not
        // returned; the body completes with Unit.
        loaded as Set<*>
        return Unit
    }

    private fun runPerformValue(result: Result<Any?>, value: Any?, handler: FlowCollector<Any?>): Any? {
        result.getOrThrow()
        if (invoked) return Unit
        invoked = true
        // Emits the stored receiver value into the collector passed as argument.
        return if ((suspend { handler.emit(value) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
    }

    private fun runProduceState(result: Result<Any?>, producer: Function1<Continuation<Any?>, Any?>, deferred: CompletableDeferred<Any?>): Any? {
        val produced: Any?
        if (invoked) {
            produced = result.getOrThrow()
        } else {
            result.getOrThrow()
            invoked = true
            // The producer runs with this instance as its continuation. Whether its value comes
            // back at once or on resume, it ends up in the deferred.
            produced = producer.invoke(this)
            if (produced === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        deferred.complete(produced)
        return Unit
    }

    private fun runCopyToClipboard(result: Result<Any?>, window: WordPickerWindow, text: String): Any? {
        // The context is taken before getOrThrow, so the toast below uses the same window context
        // on both passes.
        val context: Context = window.themedContext
        result.getOrThrow()
        if (!invoked) {
            // The clipboard service is looked up only on the first pass, because the resumed pass
            // skips this block.
            val cm: ClipboardManager = context.getSystemService(ClipboardManager::class.java)
            invoked = true
            if ((suspend { WordPickerBinder.copyPlainTextToClipboard(cm, context, text) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // Shown after the copy, whether it finished at once or on resume. A failed copy throws at
        // getOrThrow, so no toast appears.
        Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show()
        return Unit
    }
}
