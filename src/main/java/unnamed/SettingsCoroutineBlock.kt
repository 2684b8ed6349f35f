package unnamed

import app.welrizo.sdk.ClipManager
import app.welrizo.v1.ui.settings.CollectionsSettingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves a dragged collection's new place (kind 4, launched on the IO dispatcher by the collection
 * list's drop callback, ActionLambda kind 7): the collection is moved before or after its
 * neighbour in the clip store. The outcome (the value, or Failure2 when the move failed) is then
 * handed on the main thread to ActionContinuation2 kind 22, which switches editing back on and
 * reports a failure.
 */
class SettingsCoroutineBlock(
    private val activity: CollectionsSettingActivity,
    private val selection: CollectionRuleSelection,
    unused: Any?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val reorderResult: Any? = try {
            val clipManager: ClipManager = AppGlobals.getClipManager()
            if (selection.before) {
                clipManager.moveFolderBefore(selection.id, selection.anchorId)
            } else {
                clipManager.moveFolderAfter(selection.id, selection.anchorId)
            }
            Unit
        } catch (e: Exception) {
            Failure2(e)
        }
        withContext(Dispatchers.Main) {
            @Suppress("UNCHECKED_CAST")
            (ActionContinuation2(activity, reorderResult, null) as suspend (CoroutineScope) -> Any?).invoke(this)
        }
    }
}
