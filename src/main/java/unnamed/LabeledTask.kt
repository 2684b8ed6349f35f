package unnamed

import app.welrizo.sdk.ClipCollectionOpenManager

/**
 * An edit of the collection open rules, named for the log: runs [action] on the shared rule
 * manager and saves the rules. Without a manager nothing happens; a failure is logged under
 * [label] instead of being thrown.
 */
class LabeledTask(
    private val action: Function1<ClipCollectionOpenManager, Any?>,
    private val label: String,
) {
    fun run() {
        val manager = CollectionOpenRuleManager.manager ?: return
        try {
            action.invoke(manager)
            manager.save()
        } catch (e: Exception) {
            Logger4.logError("$label failed: ${e.message}", "CollectionOpenRule", e)
        }
    }
}
