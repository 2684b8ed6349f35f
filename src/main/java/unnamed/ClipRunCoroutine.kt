package unnamed

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.welrizo.clipboard.Clip
import app.welrizo.sdk.ClipPreviewItem
import app.welrizo.sdk.FunctionRow
import app.welrizo.v1.R
import app.welrizo.v1.bean.UnifiedHistoryItem
import app.welrizo.v1.ui.clips.ClipDetailActivity
import app.welrizo.v1.ui.clips.ClipsFragment
import app.welrizo.v1.ui.clips.SaveToDownloadsPermissionActivity
import app.welrizo.v1.ui.plugin.PluginRunPanel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine bodies of several screens and services; [kind] selects the body,
 * the slots hold the values it captured.
 */
class ClipRunCoroutine(
    private val kind: Byte,
    private var slotZ: Any? = null,
    private var slotE0: Any? = null,
    private var slotF0: Any? = null,
    private var slotG0: Any? = null,
    private var started: Boolean = false,
) : BinaryFunction {

    /** Java callers hand in the last two slots with no completion. */
    constructor(slotF0: Any?, slotG0: Any?, completion: Continuation<*>?, kind: Byte) :
        this(kind, null, null, slotF0, slotG0)

    /** Java callers hand in the last three slots with no completion. */
    constructor(slotE0: Any?, slotF0: Any?, slotG0: Any?, completion: Continuation<*>?, kind: Byte) :
        this(kind, null, slotE0, slotF0, slotG0)

    /** Java callers hand in all four slots with no completion. */
    constructor(slotZ: Any?, slotE0: Any?, slotF0: Any?, slotG0: Any?, completion: Continuation<*>?, kind: Byte) :
        this(kind, slotZ, slotE0, slotF0, slotG0)

    /** Started as a suspend block: the first argument is the receiver, the second the continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(firstArg: Any?, secondArg: Any?): Any? =
        this::invokeSuspend.startCoroutineUninterceptedOrReturn(firstArg, secondArg as Continuation<Any?>)

    /**
     * Any kind outside 0 to 28 runs the block each time the lifecycle reaches the state.
     */
    suspend fun invokeSuspend(receiver: Any?): Any? = when (kind.toInt()) {
        0 -> collectEvents()
        1 -> saveEditedTextFromDetail()
        2 -> openDetailPreview()
        3 -> loadCloudAccount()
        7 -> applyAlias()
        23 -> replaceClipFromPlugin()
        24 -> runPluginFunction()
        else -> (slotE0 as Lifecycle).repeatOnLifecycle(slotF0 as Lifecycle.State, slotG0 as suspend CoroutineScope.() -> Unit)
    }

    private suspend fun collectEvents() {
        val timeoutMs = slotE0 as Long
        val source = slotZ as EventHandler
        val filtered: Flow<Any?> = source.eventSource.shared.filter { (slotF0 as EventTypeFilter)(it) }
        // Zero or a negative timeout passes every event through without debouncing.
        val flow = if (timeoutMs > 0L) filtered.debounce(timeoutMs) else filtered
        flow.collect(ForwardingCollector(slotG0 as suspend (Any?) -> Unit, source))
    }

    private suspend fun saveEditedTextFromDetail() {
        val activity = slotE0 as ClipDetailActivity
        val item = slotF0 as UnifiedHistoryItem
        val text = slotG0 as String
        runCatching {
            val appContext = activity.applicationContext
            withContext(Dispatchers.IO) { docHistoryCoroutine(item, text, appContext) }
        }.onSuccess {
            activity.loadClip(it)
        }.onFailure {
            Toast.makeText(activity, R.string.text_editor_save_failed, Toast.LENGTH_SHORT).show()
        }
    }

    private suspend fun openDetailPreview() {
        startSaveToDownloads(
            slotZ as ClipDetailActivity,
            (slotE0 as UnifiedHistoryItem).id,
            slotF0 as ClipPreviewItem?,
            slotG0 as SaveTarget,
        )
    }

    private suspend fun loadCloudAccount() {
        val state = (slotF0 as ClipHistoryRepository).state
        state.value = AccountLoading
        val result = runCatching { loadClipText(slotG0 as String) }
        val error = result.exceptionOrNull()
        state.value = if (error != null) AccountLoadFailed(error) else result.getOrNull()
    }

    private suspend fun applyAlias() {
        val text = slotF0 as String
        val aliasKey = slotE0 as String
        val fragment = slotZ as ClipsFragment
        val result = (fragment.getViewModel() as ClipsViewModel).addAlias(aliasKey, text, fragment.getRequiredActivity())
        ClipSettingsHelperKt.showResultIndicator(fragment.binding.root, result)
        val activity = fragment.requireActivity()
        val failedText = fragment.requireActivity().resources.getString(R.string.quick_input_alias_action_failed)
        val clipId = slotG0 as String?
        if (result.isSuccess) {
            val replaced = result.getOrNull() as? String
            if (clipId != null) {
                fragment.updateAlias(clipId, aliasKey, replaced ?: text)
            }
        } else {
            LogUtil.showShortToast(activity, failedText)
        }
    }

    private suspend fun replaceClipFromPlugin() {
        val panel = slotZ as PluginRunPanel
        val context = panel.context
        val result = PluginExecutor.keepOriginalClip(context, slotE0 as String, slotF0 as Clip)
        val failed = result.isFailure
        val message = if (!failed) R.string.plugin_run_replaced else R.string.plugin_run_action_failed
        panel.showToast(message)
        // On failure the session stays open and only the status is shown.
        if (!failed) {
            (slotG0 as ClipStore).close()
        }
    }

    private suspend fun runPluginFunction() {
        val row = slotF0 as FunctionRow
        val panel = slotE0 as PluginRunPanel
        val handled = (slotZ as PluginSessionManager).checkRunnable(panel.sessionId, row.key, (slotG0 as RequiredOptions).required)
        // False means the session manager did not start the function, so the panel opens its options instead.
        if (!handled) {
            panel.openOptions(row)
        }
    }
}

/**
 * Saves the clip [id] through SaveToDownloadsPermissionActivity, which asks for the storage
 * permission where needed and writes the file to Downloads, as the clips list does.
 */
private fun startSaveToDownloads(activity: Activity, id: String, preview: ClipPreviewItem?, target: SaveTarget) {
    activity.startActivity(Intent(activity, SaveToDownloadsPermissionActivity::class.java).putExtra("extra_id", id))
}

/** Hands each collected event to [handler]; an event it fails on goes to [source]'s handleError. */
private class ForwardingCollector(
    private val handler: suspend (Any?) -> Unit,
    private val source: EventHandler,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            handler(value)
        } catch (e: Exception) {
            source.handleError(e, value as Item)
        }
    }
}
