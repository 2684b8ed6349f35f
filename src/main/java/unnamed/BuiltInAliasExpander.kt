/*
 * Expands one built-in alias and, when it produces a clip, hands that clip to ClipUseTask for
 * insertion. The expansion runs on Dispatchers.IO. Its result is then turned into a clip history
 * item, and the insertion is launched on the owner's coroutine scope. Each failure is logged and
 * ends the call quietly, so callers never see an exception from here.
 */
package unnamed

import unnamed.LogUtil.logInfo
import unnamed.LogHelper.error as logError
import android.graphics.Rect

import app.welrizo.clipboard.Clip
import app.welrizo.sdk.BuiltInAliasType
import app.welrizo.sdk.HistoryItem
import app.welrizo.sdk.UseMethod
import app.welrizo.sdk.getHistoryItemFromClip
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BuiltInAliasExpander(
    private val owner: QuickInputContentManager,
    private val boundsChecker: Rect,
    private val aliasType: BuiltInAliasType,
) {
    suspend fun invokeSuspend() {
        // Expansion has its own try: if it throws, the error is logged and the method returns
        // before any cast or conversion runs.
        val expanded = try {
            withContext(Dispatchers.IO) {
                BackgroundTask(27, aliasType).invokeSuspend()
            }
        } catch (e: Exception) {
            logError("Error expanding/injecting built-in alias: ", e.message, "QuickInputContentManager", null, e)
            return
        }
        try {
            // A non-Clip result would throw ClassCastException here, and the outer catch below
            // would log it.
            val clip = expanded as Clip?
            if (clip == null) {
                logInfo("Built-in alias has no expansion value: $aliasType", "QuickInputContentManager")
                return
            }
            (getHistoryItemFromClip(clip) as? HistoryItem.Clip)?.item?.let { clipHistoryItem ->
                owner.scope.launch {
                    // The clip is applied with UseMethod.ALIAS and ExistingPolicy.APPEND, and the
                    // expanded clip and bounds are passed along; launch returns at once, so errors
                    // inside this task are not caught by the surrounding try.
                    ClipUseTask(
                        UseMethod.ALIAS,
                        null,
                        clipHistoryItem,
                        owner,
                        ExistingPolicy.APPEND,
                        clip,
                        boundsChecker,
                    ).invokeSuspend()
                }
            } ?: logInfo("Failed to derive ClipHistoryItem from expanded built-in alias clip", "QuickInputContentManager")
        } catch (e: Exception) {
            // Covers failures in the cast and in the history-item conversion; it does not cover
            // the launched task.
            logError("Error expanding/injecting built-in alias: ", e.message, "QuickInputContentManager", null, e)
        }
    }
}
