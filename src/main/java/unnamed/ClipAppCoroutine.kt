package unnamed

import app.welrizo.sdk.Collection
import app.welrizo.v1.bean.CollectionOpenRuleUi
import app.welrizo.v1.ui.settings.CollectionOpenRuleActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 4, after a filter change: logs the new filter and reloads the list with it. Kind 14, a rule
 * whose delete the user confirmed in CollectionOpenRuleActivity: removes it, then loads the rules
 * again. Kind 15, the
 * collection picked as CollectionOpenRuleActivity's default: stores it as the default collection
 * of the open rules, then loads the rules again.
 */
class ClipAppCoroutine private constructor(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: ClipsViewModel, description: String, unused: Any?, kind: Int) : this(viewModel, description, kind)

    constructor(activity: CollectionOpenRuleActivity, collection: Collection, unused: Any?, kind: Byte) :
        this(activity, collection, kind.toInt())

    constructor(activity: CollectionOpenRuleActivity, rule: CollectionOpenRuleUi, unused: Any?, kind: Byte) :
        this(activity, rule, kind.toInt())

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            14 -> {
                val activity = first as CollectionOpenRuleActivity
                val rule = second as CollectionOpenRuleUi
                CollectionOpenRuleManager.invokeRemote("removeRule") {
                    CollectionOpenRuleManager.manager!!.removeRule(rule.id)
                }
                activity.loadRules()
            }
            15 -> {
                val activity = first as CollectionOpenRuleActivity
                val collection = second as Collection
                CollectionOpenRuleManager.invokeRemote("setDefaultCollection") {
                    CollectionOpenRuleManager.manager!!.setDefaultCollection(collection)
                }
                activity.loadRules()
            }
            else -> {
                LogUtil.logVerbose("Filter changed: $second", "ClipsViewModel")
                (first as ClipsViewModel).reloadData()
            }
        }
    }
}
