/*
 * Finds the history entry for a clip and, when it is a clip entry with an item, passes that item
 * to the share-target injector. Any exception is logged and returned as a failed result with the
 * exception message, rather than thrown.
 */
package unnamed

import app.welrizo.clipboard.Clip
import app.welrizo.sdk.ClipInjectResult
import app.welrizo.sdk.HistoryItem

/**
 * Helper class to inject clips to system share targets.
 */
private class ClipShareInjector(
    private val injector: ShareTargetClipInjector,
    private val clip: Clip,
    private val appName: String?,
    private val appLabel: String
) {
    suspend fun inject(): ClipInjectResult {
        return try {
            // Access internal clipManager
            val clipManager = (injector.host as ClipManagerHolder).clipManager
            
            val historyItem = clipManager.queryHistoryByClip(clip)
            // An entry of another kind, or one with no item, gives a failed result with the reason
            // "not a clip".
            val historyClip = historyItem as? HistoryItem.Clip
            val item = historyClip?.item

            if (item == null) {
                ClipInjectResult(false, "not a clip")
            } else {
                injector.injectViaShareTargets(item, clip, appName, appLabel)
            }
        } catch (exception: Exception) {
            logException("Error showing share menu: ${exception.message}", "SystemShareInjector", null)
            ClipInjectResult(false, exception.message)
        }
    }
}
