/*
 * Types a stored clip into the focused field after an alias trigger. It takes the node and input
 * info held in QuickInputProvider and gives them to TextInjector through a SelectionRequest.
 * QuickInputProvider.isInjecting stays set while this runs. A finally block clears it after a 300
 * ms delay, so it is reset on success, on a failed result and on an exception.
 */
package unnamed

import android.view.accessibility.AccessibilityNodeInfo
import app.welrizo.clipboard.Clip
import app.welrizo.clipboard.getClipId
import app.welrizo.sdk.ClipInjectResult
import app.welrizo.sdk.ClipInjector
import app.welrizo.sdk.ClipManager
import app.welrizo.sdk.InjectionMethod
import app.welrizo.sdk.UseMethod
import app.welrizo.v1.App
import kotlinx.coroutines.delay

private const val TAG = "QuickInputKit"

internal class AliasClipInjector(
    private val clipManager: ClipManager,
) : ClipInjector {
    override suspend fun injectClip(clip: Clip, trigger: String): ClipInjectResult {
        "Injecting clip: ${getClipId(clip)} with trigger: $trigger".logVerbose(TAG)
        // obtain returns a new node built from the current one, so a later change to
        // QuickInputProvider.currentNode does not swap the node during injection.
        val currentNode = QuickInputProvider.currentNode?.let { AccessibilityNodeInfo.obtain(it) }
        val textInputInfo = QuickInputProvider.textInputInfo
        // Both values are required. If either is missing, nothing is typed, isInjecting is never
        // touched and a failed result is returned.
        if (currentNode == null || textInputInfo == null) {
            val error = "Current node or text input info is null, cannot inject clip"
            error.logException(TAG, null)
            return ClipInjectResult(success = false, error = error)
        }
        QuickInputProvider.isInjecting.set(true)
        try {
            // Updates the copied node from the live window before TextInjector reads it.
            currentNode.refresh()
            // Use is recorded before injection runs, so it is recorded even when the result below
            // is a failure.
            ActivityEmitter.recordClipUsed(UseMethod.ALIAS, trigger, InjectionMethod.TYPE, clip)
            val selectionRequest =
                SelectionRequest(
                    context = App.instance,
                    manager = clipManager,
                    node = currentNode,
                    inputInfo = textInputInfo,
                )
            // TextInjector works from the node and input info captured above, not from later
            // updates to QuickInputProvider.
            val triggerRange = TextInjector(selectionRequest)
            val result = triggerRange.injectClip(clip, trigger)
            if (result.success) {
                LogUtil.logDebug("Alias Clip injected successfully", TAG)
            } else {
                "Failed to inject Alias clip: ${result.error}".logException(TAG, null)
            }
            return result
        } finally {
            // Keep the injecting flag set a little longer after the injection finishes.
            try {
                // If the delay is cancelled, the inner finally still clears the flag.
                delay(300)
            } finally {
                QuickInputProvider.isInjecting.set(false)
            }
        }
    }
}
