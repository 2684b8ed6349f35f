package unnamed

import android.graphics.Rect
import android.view.accessibility.AccessibilityNodeInfo
import app.welrizo.sdk.ClipPreviewItem
import app.welrizo.v1.bean.access.TextInputInfo

/**
 * The input node the quick input last injected into, with its input state, so the next injection
 * can skip the search; and whether an injection is running now.
 */
object InputNodeCache {
    @Volatile private var node: AccessibilityNodeInfo? = null
    @Volatile private var info: TextInputInfo? = null
    @Volatile var injecting: Boolean = false
        private set

    fun get(): AccessibilityNodeInfo? = node

    fun put(node: AccessibilityNodeInfo, info: TextInputInfo) {
        this.node = node
        this.info = info
    }

    fun setInjecting(value: Boolean) {
        injecting = value
    }
}

/** What InputNodeFinder looks for: the focused field only, hidden fields too, editable ones only. */
class FindOptions(val focusedOnly: Boolean, val includeHidden: Boolean, val requireEditable: Boolean)

class FoundInput(val node: AccessibilityNodeInfo, val inputInfo: TextInputInfo?)

/** Finds the text field of the active window through the accessibility service. */
object InputNodeFinder {
    /**
     * The window's input-focused node, else (unless [options] asks for the focused one only) the
     * first editable node of the window; null without a service or a window.
     */
    fun findInputNode(options: FindOptions, refresh: Boolean): FoundInput? {
        val root = WelrizoAccessibilityService.instance?.rootInActiveWindow ?: return null
        if (refresh) root.refresh()
        var node = root.findFocus(AccessibilityNodeInfo.FOCUS_INPUT)
        if (node == null && !options.focusedOnly) {
            node = NodeTextReader.findInput(root)
        }
        if (node == null) return null
        if (!options.includeHidden && !node.isVisibleToUser) return null
        if (options.requireEditable && !node.isEditable) return null
        return FoundInput(node, node.convertToInputIfNeeded())
    }
}

/** The node's input state when it is an editable field, else null. */
fun AccessibilityNodeInfo.convertToInputIfNeeded(): TextInputInfo? {
    if (!isEditable) return null
    val bounds = Rect()
    getBoundsInScreen(bounds)
    val showingHint = isShowingHintText
    return TextInputInfo(
        textSelectionStart,
        textSelectionEnd,
        if (showingHint) "" else text ?: "",
        hintText,
        showingHint,
        null,
        bounds,
    )
}

/** Whether the preview can be typed as text (ClipPreviewExtKt's rule). */
fun ClipPreviewItem.isPreviewable(): Boolean = ClipPreviewExtKt.isPreviewable(this)

/** Finds the trigger word the user typed before the caret. */
object TriggerTokenFinder {
    /**
     * The word ending at [selectionEnd] in [text] when it starts with [prefix] (any word when the
     * prefix is empty), else null.
     */
    fun findBefore(selectionEnd: Int, text: String, prefix: String): String? {
        val word = QueryExtractor.extract(selectionEnd, text, false) ?: return null
        if (prefix.isNotEmpty() && !word.startsWith(prefix)) return null
        return word
    }
}
