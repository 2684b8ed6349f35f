/*
 * Replaces a trigger in an accessibility input node's text with resolved content, or only selects
 * the matched range when no content is produced. It reads the text and caret from the injector,
 * optionally checks for hint text, locates the trigger with triggerFinder, resolves content on the
 * IO dispatcher, focuses the node, checks that it is editable, sets the text with ACTION_SET_TEXT
 * and then moves the selection. Most failure paths return the caller's fallback result, while hint
 * text and a non-editable node produce a failed ClipInjectResult instead.
 */
package unnamed

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import app.welrizo.sdk.ClipInjectResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TextInjectionCoroutine(
    injector: BaseInjector,
    trigger: String,
    fallback: suspend () -> Any?,
    replaceMode: Boolean,
    checkHintText: Boolean,
    triggerFinder: SelectFunction,
    failOnNullContent: Boolean,
    contentResolver: suspend () -> String?
): Any? {
    val channel = injector.store
    val textPair = injector.getInputState()
    val fullText = textPair.component1()
    val cursor = textPair.component2() as Int

    // Only triggers over 60 characters are shortened for logging.
    val safeLog = if (trigger.length > 60) StringUtils.truncate(60, trigger) + "..." else trigger



    // A caret equal to the text length is valid, since appending at the end is allowed.
    if (cursor < 0 || cursor > fullText.length) {
        LogUtil.logInfo("Caret out of bounds: caret=" + cursor + ", textLength=" + fullText.length, "TextInjector")
        return fallback()
    }

    // Returns an error message, or null when the check passes or is not wanted.
    fun checkNode(): String? {
        if (!replaceMode || !checkHintText) {
            return null
        }
        if (trigger.isEmpty()) {
            return "Trigger is empty"
        }
        val textInputInfo = channel.inputInfo
        if (textInputInfo != null && textInputInfo.isShowingHintText) {
            LogUtil.logInfo("Node is showing hint text", "BaseInjector")
            return "Node is showing hint text"
        }
        return null
    }

    // In append mode the range stays empty at the caret, so content is inserted there.
    var matchStart = cursor
    var matchEnd = cursor

    val validation = checkNode()

    if (validation != null) {
        return ClipInjectResult(false, validation)
    }



    if (replaceMode) {
        val foundMatch = triggerFinder.select(fullText, trigger, cursor) as IntRange?
        if (foundMatch == null) {
            LogUtil.logInfo("Trigger not found for replacement: '$safeLog'", "TextInjector")
            return fallback()
        }
        matchStart = foundMatch.first
        // IntRange.last is inclusive, so one is added for an exclusive end: a match of 2..3 gives
        // start 2 and end 4.
        matchEnd = foundMatch.last + 1
        LogUtil.logVerbose("Match range: ${matchStart}-${matchEnd} (trigger='$safeLog')", "TextInjector")
    } else {
        LogUtil.logVerbose("Append mode: caret=$cursor (trigger log='$safeLog')", "TextInjector")
    }



    // Content is resolved on the IO dispatcher
    var content = withContext(Dispatchers.IO) { contentResolver() }

    // Null content falls back unless strict mode is on or the resolver is ByteResult.ONE; then no
    // replacement is built and the match is only selected.
    if (content == null && !failOnNullContent && contentResolver != ByteResult.ONE) {
        LogUtil.logInfo("Content read returned null, falling back", "TextInjector")
        return fallback()
    }



    val replacement = if (content != null) {
        // The prefix before matchStart and the suffix from matchEnd surround the content: for
        // "ab;xcd" with start 2 and end 4, they are "ab" and "cd".
        SharedHelpers.concatThree(fullText.substring(0, matchStart), content, fullText.substring(matchEnd))
    } else null

    if (replacement != null) {
        LogUtil.logVerbose("Constructed new text length=" + replacement.length + ", inserted length=" + (if (content != null) content.length else null), "TextInjector")
    }

    val isFocused = injector.focusNode(100L)

    if (!isFocused) {
        LogUtil.logInfo("Ensure focus failed, falling back", "TextInjector")
        return fallback()
    }

    fun validateNodeForEdit(): ClipInjectResult? {
        if (channel.node.isEditable) {
            return null
        }
        LogUtil.logInfo("Node is not editable", "BaseInjector")
        return ClipInjectResult(false, "Node is not editable")
    }

    val editError = validateNodeForEdit()
    if (editError != null) {
        return editError
    }



    if (replacement != null) {
        val actionResult = channel.node.performAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_TEXT.id, Bundle().apply { putCharSequence("ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE", replacement) })
        LogUtil.logVerbose("Set text result=$actionResult", "TextInjector")

        // The refresh runs before the result check, so the failure log reads the refreshed node
        // text.
        injector.refreshNode(100L)


        if (!actionResult) {
            LogUtil.logException("Text not set correctly. Expect len=" + replacement.length + ", actual len=" + (channel.node.text?.length), "TextInjector", null)
            return fallback()
        }
    }

    val selectionSuccess = if (replacement != null) {
        // The caret lands right after the inserted content: start 2 with 2-character content puts
        // it at 4.
        val newCursor = matchStart + (if (content != null) content.length else 0)
        channel.node.setSelection(newCursor, newCursor)
    } else {
        // With no replacement, the matched trigger range itself is selected.
        channel.node.setSelection(matchStart, matchEnd)
    }

    LogUtil.logVerbose("Set selection result=$selectionSuccess", "TextInjector")



    // Empty content outside strict mode defers to the fallback
    if (content == null || content.length != 0 || failOnNullContent) {
        // Reached with null content, non-empty content or strict mode; the result mirrors the
        // selection outcome.
        val failureMessage = if (selectionSuccess) null else "Failed to set selection"

        return ClipInjectResult(selectionSuccess, failureMessage)
    } else {
        return fallback()
    }
}
