package unnamed

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import app.welrizo.clipboard.Clip
import app.welrizo.sdk.ClipHistoryItem
import app.welrizo.sdk.ClipInjectResult
import app.welrizo.sdk.HistoryItem
import app.welrizo.sdk.getHistoryItemFromClip
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.delay

/**
 * The common part of the injectors: the request they work on ([store], [inputTarget]) and the
 * node steps the injection coroutines take (focus, refresh, the text and caret).
 */
open class BaseInjector(val selection: SelectionRequest) {
    val store: SelectionRequest get() = selection
    val inputTarget: SelectionRequest get() = selection

    /** The field's text and caret: from the input state when known, else from the node. */
    @get:JvmName("inputStateValue")
    val inputState: Pair<String, Int> get() = getInputState()

    fun getInputState(): Pair<String, Int> {
        val info = selection.inputInfo
        if (info != null) {
            val text = if (info.isShowingHintText) "" else info.text.toString()
            return Pair(text, info.selectionEnd)
        }
        val node = selection.node
        val text = if (node.isShowingHintText) "" else node.text?.toString().orEmpty()
        return Pair(text, node.textSelectionEnd)
    }

    /** True once the node has input focus, asking for it and waiting up to [timeoutMs]. */
    suspend fun focusNode(timeoutMs: Long): Boolean {
        val node = selection.node
        node.refresh()
        if (node.isFocused) return true
        node.performAction(AccessibilityNodeInfo.ACTION_FOCUS)
        var waited = 0L
        while (waited < timeoutMs) {
            delay(20L)
            waited += 20L
            node.refresh()
            if (node.isFocused) return true
        }
        return node.isFocused
    }

    /** Waits [delayMs] for the app to apply the last action, then re-reads the node. */
    suspend fun refreshNode(delayMs: Long) {
        delay(delayMs)
        selection.node.refresh()
    }
}

/** Selects [start, end) in [node]'s text; true when the node took the selection. */
@JvmName("setNodeSelection")
fun setSelection(node: AccessibilityNodeInfo, start: Int, end: Int): Boolean = node.setSelection(start, end)

fun AccessibilityNodeInfo.setSelection(start: Int, end: Int): Boolean {
    val args = Bundle()
    args.putInt(AccessibilityNodeInfo.ACTION_ARGUMENT_SELECTION_START_INT, start)
    args.putInt(AccessibilityNodeInfo.ACTION_ARGUMENT_SELECTION_END_INT, end)
    return performAction(AccessibilityNodeInfo.ACTION_SET_SELECTION, args)
}

/** No trigger text: the clip goes in at the caret. */
object NoTrigger : OptionalText()

/** Who changed the clipboard or the field on purpose. */
enum class RecordSource { DEFAULT, SELF_INJECT }

/** Counts the app's own edits of the clipboard and of input fields, by source and label. */
object SecureCounter {
    private val counts = ConcurrentHashMap<String, AtomicInteger>()

    fun record(source: RecordSource, label: String) {
        val count = counts.getOrPut("$source/$label") { AtomicInteger() }.incrementAndGet()
        LogUtil.logVerbose("Self edit recorded: $source $label ($count)", "SecureCounter")
    }
}

/**
 * Types a clip into the field: TextInjectionCoroutine puts the clip's preview text in place of the
 * trigger (or at the caret) with set-text; when that cannot be done the clip is pasted through the
 * clipboard instead.
 */
class TextInjector(selection: SelectionRequest) : BaseInjector(selection) {

    /** Selects [trigger] where it ends at the caret. */
    suspend fun selectTriggerRange(trigger: OptionalText): ClipInjectResult = selectTriggerRange(trigger.text)

    suspend fun selectTriggerRange(trigger: String?): ClipInjectResult {
        if (trigger.isNullOrEmpty()) return ClipInjectResult(false, "Trigger is empty")
        val (text, caret) = getInputState()
        val range = findTrigger(text, trigger, caret) ?: return ClipInjectResult(false, "Trigger not found")
        val node = selection.node
        if (node.textSelectionStart == range.first && node.textSelectionEnd == range.last + 1) {
            return ClipInjectResult(true, null)
        }
        val selected = node.setSelection(range.first, range.last + 1)
        refreshNode(100L)
        return if (selected) ClipInjectResult(true, null) else ClipInjectResult(false, "Failed to set selection")
    }

    /** Types [clip] in place of the alias [trigger] the user typed before the caret. */
    suspend fun injectClip(clip: Clip, trigger: String): ClipInjectResult {
        val item = (getHistoryItemFromClip(clip) as? HistoryItem.Clip)?.item
            ?: return ClipInjectResult(false, "Clip has no history item")
        return injectText(item, trigger, true, clip)
    }

    suspend fun injectText(item: ClipHistoryItem, trigger: String?, replace: Boolean, clip: Clip): ClipInjectResult {
        val finder = object : SelectFunction {
            override fun invoke(first: Any?, second: Any?, third: Any?): Any? =
                findTrigger(first as String, second as String, third as Int)
        }
        val result = TextInjectionCoroutine(
            this,
            trigger.orEmpty(),
            {
                val injector = ClipboardInjector(selection)
                injector.inject(if (replace && !trigger.isNullOrEmpty()) Alias(trigger) else NoTrigger) {
                    injector.setClip(clip, item)
                }
            },
            replace,
            true,
            finder,
            false,
            { item.firstPreview()?.let { ClipPreviewExtKt.getPreviewText(it) } },
        )
        return result as ClipInjectResult
    }

    companion object {
        /** The range of [trigger] ending at [caret] in [text], or null. */
        fun findTrigger(text: String, trigger: String, caret: Int): IntRange? {
            val end = caret.coerceIn(0, text.length)
            val start = end - trigger.length
            if (trigger.isEmpty() || start < 0) return null
            return if (text.regionMatches(start, trigger, 0, trigger.length)) start until end else null
        }
    }
}

/**
 * Pastes a clip through the clipboard: triggerPaste cuts the trigger, runs the clipboard step and
 * pastes into the field.
 */
class ClipboardInjector(selection: SelectionRequest) : BaseInjector(selection) {

    suspend fun inject(trigger: OptionalText, putOnClipboard: suspend () -> ClipInjectResult): ClipInjectResult =
        triggerPaste(this, trigger, putOnClipboard)

    /** Puts [clip] on the system clipboard for the paste. */
    suspend fun setClip(clip: Clip, item: ClipHistoryItem): ClipInjectResult {
        val context = selection.context
        val clipboard = context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        SecureCounter.record(RecordSource.SELF_INJECT, "setClip")
        val written = clipboard.setClipboard(context, clip.content)
        val error = written.exceptionOrNull()
        if (error != null) {
            LogUtil.logInfo("Clipboard write failed for ${item.summary.id}: ${error.message}", "ClipboardInjector")
            return ClipInjectResult(false, error.message)
        }
        return ClipInjectResult(true, null)
    }
}
