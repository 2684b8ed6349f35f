package unnamed

import app.welrizo.v1.ui.settings.CollectionsSettingActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs a collection [action] (remove or delete, ClipActionCoroutine) on the collection [id] for
 * CollectionsSettingActivity, then drops the open rules that pointed at it, tells the listeners
 * (the drag flow, as a save does) and loads the list again. The result shows on the screen's
 * status indicator either way.
 */
class CollectionActionTask(
    private val activity: CollectionsSettingActivity,
    private val action: ClipActionCoroutine,
    private val id: String,
) : suspend (CoroutineScope) -> Unit {
    // The form the Java callers use; the continuation slot is unused.
    constructor(activity: CollectionsSettingActivity, action: ClipActionCoroutine, id: String, completion: Continuation<*>?) :
        this(activity, action, id)

    override suspend fun invoke(scope: CoroutineScope) {
        val result = runCatching {
            action.invoke(id)
            CollectionOpenRuleManager.DEFAULT.cleanRulesFor(id)
            FlowDefaults.dragFlow.emit(true)
            // The list is LiveData, set on the main thread.
            withContext(Dispatchers.Main) { activity.viewModel.loadItems(activity) }
        }
        result.onFailure { Logger2.logError("Failed to remove collection: ", it, "CollectionsSettingActivity", null) }
        withContext(Dispatchers.Main) {
            ClipSettingsHelperKt.showResultIndicator(activity.binding.root, result)
        }
    }
}
