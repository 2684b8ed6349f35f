package unnamed

import app.welrizo.clipboard.Clip
import app.welrizo.clipboard.clipId
import app.welrizo.sdk.ClipInjectResult
import app.welrizo.sdk.ClipInjector
import app.welrizo.sdk.ClipManager
import app.welrizo.sdk.InjectionMethod
import app.welrizo.sdk.UseMethod
import kotlinx.coroutines.delay

private const val TAG = "QuickInputKit"

internal class AliasClipInjector(
    private val clipManager: ClipManager,
) : ClipInjector {
    override suspend fun injectClip(clip: Clip, trigger: String): ClipInjectResult {
        logVerbose("Injecting clip: ${clip.clipId} with trigger: $trigger", TAG)
        val currentNode = EmptyTextInfo.currentNode?.copyNodeInfo()
        val textInputInfo = EmptyTextInfo.textInputInfo
        // Both are required; failing here returns before the injecting flag is set.
        if (currentNode == null || textInputInfo == null) {
            val error = "Current node or text input info is null, cannot inject clip"
            logException(error, TAG)
            return ClipInjectResult(success = false, error = error)
        }
        // Set before any work so the finally block clears it on success, failure or exception
        // alike.
        EmptyTextInfo.isInjecting.set(true)
        try {
            currentNode.refresh()
            // Usage is recorded before injection, so it is counted even when injection fails.
            recordClipUsed(
                useMethod = UseMethod.ALIAS,
                trigger = trigger,
                injectionMethod = InjectionMethod.TYPE,
                clip = clip,
            )
            val selectionRequest =
                SelectionRequest(
                    displayId = EmptyTextInfo.displayId,
                    clipManager = clipManager,
                    currentNode = currentNode,
                    currentTextInfo = textInputInfo,
                )
            // TriggerRange works from the node and input info captured above, not from later
            // updates to EmptyTextInfo.
            val triggerRange = TriggerRange(selectionRequest)
            val result = triggerRange.injectClip(clip, trigger)
            if (result.success) {
                logDebug("Alias Clip injected successfully", TAG)
            } else {
                logException("Failed to inject Alias clip: ${result.error}", TAG)
            }
            return result
        } finally {
            // Keep the injecting flag set a little longer after the injection finishes.
            delay(300)
            EmptyTextInfo.isInjecting.set(false)
        }
    }
}
