package unnamed

import androidx.lifecycle.lifecycleScope
import app.welrizo.v1.ui.settings.CollectionsSettingActivity
import kotlinx.coroutines.launch

    internal suspend fun CollectionsSettingActivity.collectSettingChange(newValue: Boolean) {
        if (newValue) {
            // Only a true value loads. The load runs in lifecycleScope, so this returns at once
            // and the load ends with the activity.
            lifecycleScope.launch { loadPausedCollectionItems() }
        }
    }

    internal suspend fun CollectionsSettingActivity.loadPausedCollectionItems() {
            viewModel.loadItems(this@loadPausedCollectionItems)
    }

/**
 * CollectionsSettingActivity's coroutine bodies: kind 0 gets each value of the drag flow (a true
 * value reloads the list), kind 1 reloads the list on resume.
 */
class CollectionsSettingCoroutine(
    private val activity: CollectionsSettingActivity,
    unused: Any?,
    private val kind: Byte
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (kind.toInt()) {
            0 -> activity.collectSettingChange(value as Boolean)
            else -> activity.loadPausedCollectionItems()
        }
    }
}
