/*
 * Replaces trigger text typed into a field reached through accessibility with the clipboard
 * content. It focuses the target node, selects the trigger text ending at the caret and cuts it,
 * then runs switchToTarget and pastes. Each of these actions is followed by a 200 ms delay.
 * SecureCounter.record is called before the cut and again before the switch. Failures from
 * focusing or from switchToTarget are returned unchanged.
 */
package unnamed

import android.view.accessibility.AccessibilityNodeInfo
import app.welrizo.sdk.ClipInjectResult
import kotlinx.coroutines.delay

/**
 * Trigger paste execution strategy: removes trigger text first, then pastes.
 */
public suspend fun triggerPaste(
    injector: BaseInjector,
    triggerText: OptionalText,
    switchToTarget: suspend () -> ClipInjectResult
): ClipInjectResult {
    val target = injector.inputTarget

    // When focusNode returns false, the function stops here and leaves the text unchanged.
    if (!injector.focusNode(100L)) {
        return ClipInjectResult(false, "Failed to clear focus")
    }

    val trigger = triggerText.text
    if (trigger.isNotEmpty()) {
        // inputState.second is used as the caret offset, and the trigger range is taken to end at
        // this offset.
        val caretPos = injector.inputState.second

        if (caretPos < trigger.length) {
            LogUtil.logInfo("Caret position ($caretPos) < trigger length (${trigger.length}), skip trigger removal", "ClipboardInjector")
        } else {
            // For example, caret 10 with a 2-character trigger gives the range 8 to 10.
            val start = caretPos - trigger.length
            LogUtil.logVerbose("Preparing to remove trigger '$trigger' (range: $start - $caretPos)", "ClipboardInjector")

            injector.refreshNode(200L)

            // When the node already reports exactly this selection, the setSelection call is
            // skipped.
            val selectionMatches = target.node.textSelectionStart == start &&
                target.node.textSelectionEnd == caretPos

            val selected = if (selectionMatches) {
                LogUtil.logVerbose("Trigger range already selected, skipping selection step", "ClipboardInjector")
                true
            } else {
                val ok = setSelection(target.node, start, caretPos)
                if (ok) {
                    LogUtil.logVerbose("Trigger range selected", "ClipboardInjector")
                } else {
                    LogUtil.logVerbose("Failed to select trigger range", "ClipboardInjector")
                }
                ok
            }

            delay(200L)

            // If the selection fails, the cut is skipped but the paste still runs.
            if (selected) {
                SecureCounter.record(RecordSource.DEFAULT, "unknown")

                val cut = target.node.performAction(AccessibilityNodeInfo.ACTION_CUT)
                if (cut) {
                    LogUtil.logVerbose("Cut executed for trigger", "ClipboardInjector")
                } else {
                    LogUtil.logInfo("Cut failed (Action not supported?). Node actions: ${target.node.actionList}", "ClipboardInjector")
                }

                delay(200L)
            } else {
                LogUtil.logInfo("Failed to select trigger range", "ClipboardInjector")
            }
        }
    }

    SecureCounter.record(RecordSource.DEFAULT, "unknown")

    val result = switchToTarget()
    if (!result.success) return result

    delay(200L)

    val pasted = target.node.performAction(AccessibilityNodeInfo.ACTION_PASTE)

    delay(200L)

    // The return value of this setSelection call is ignored, so the result depends only on the
    // paste action.
    setSelection(target.node, Int.MAX_VALUE, Int.MAX_VALUE)

    injector.refreshNode(100L)

    if (pasted) {
        LogUtil.logVerbose("Paste action executed", "ClipboardInjector")
        return ClipInjectResult(true, "Paste success")
    } else {
        LogUtil.logInfo("Paste failed (Action not supported). Node actions: ${target.node.actionList}", "ClipboardInjector")
        return ClipInjectResult(false, "Paste failed")
    }
}
