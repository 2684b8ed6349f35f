package unnamed

import app.welrizo.v1.ui.settings.CollectionOpenRuleActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The apps picked for CollectionOpenRuleActivity's edit in hand: a new rule (CollectionState) is
 * added for its collection with those apps; a rule whose apps were being chosen (EditAppsAction)
 * gets them. The rules are then loaded again. No apps picked leaves the rules as they are.
 */
class RulePickTask(
    private val activity: CollectionOpenRuleActivity,
    private val edit: EditAction?,
    private val packages: List<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            when (edit) {
                is CollectionState -> if (packages.isNotEmpty()) {
                    CollectionOpenRuleManager.DEFAULT.addRule(edit.collection, packages)
                }
                is EditAppsAction -> CollectionOpenRuleManager.invokeRemote("updateRule") {
                    val manager = CollectionOpenRuleManager.manager!!
                    val rule = manager.getRule(edit.rule.id)
                    if (rule != null && packages.isNotEmpty()) {
                        manager.updateRule(rule.id, rule.copy(apps = packages))
                    }
                }
                else -> Unit
            }
        }.onFailure { Logger2.logError("Failed to save the rule's apps: ", it, "CollectionOpenRuleActivity", null) }
        activity.loadRules()
    }
}
