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
