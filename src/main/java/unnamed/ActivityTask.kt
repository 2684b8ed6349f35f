package unnamed

import app.welrizo.sdk.ClipCollectionOpenRule
import app.welrizo.sdk.Collection
import app.welrizo.v1.bean.CollectionOpenRuleUi
import app.welrizo.v1.ui.settings.CollectionOpenRuleActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One suspend body is chosen by kind. The callers pass the body's inputs, then the continuation
 * slot (always null), then the kind.
 */
class ActivityTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            29 -> {
                // The open-rule screen's folder pick for a rule: the rule keeps its id, apps and
                // enabled state and opens into the picked collection; the list is then reloaded.
                val activity = first as CollectionOpenRuleActivity
                val rule = second as CollectionOpenRuleUi
                val collection = third as Collection?
                try {
                    CollectionOpenRuleManager.invokeRemote("updateRule") {
                        CollectionOpenRuleManager.manager?.updateRule(
                            rule.id,
                            ClipCollectionOpenRule(rule.id, collection, rule.apps, !rule.enabled),
                        )
                    }
                } catch (e: Exception) {
                    LogUtil.logException("update rule collection failed: $e", "CollectionOpenRuleActivity", null)
                }
                activity.loadRules()
            }
            // A kind whose body is not written yet: logged, so the caller's scope is not brought
            // down by it.
            else -> LogUtil.logException("ActivityTask kind $kind has no body yet", "ActivityTask", null)
        }
    }
}
