package unnamed

import android.view.Menu
import app.welrizo.v1.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Members of ProSettingsCoroutine.kt that no code calls, moved here line for line from the first
// commit: they extend classes and call members that exist nowhere in this code
// (ExcludeFromRuleActivity, ActionPopup, SmsSettingsFragment.onActiveClick/onEditClick/
// onDeleteClick). Not compiled (listed at the head of build/excluded-sources.txt).

internal suspend fun ExcludeFromRuleActivity.updateRuleExclusion(key: String, enabled: Boolean) {
    // The store is read on the calling thread, and only the write moves to IO.
    val store = ruleStore
    withContext(Dispatchers.IO) { store.setRuleEnabled(key, enabled) }
}

internal fun SmsSettingsFragment.buildProSettingsMenu(
    popup: ActionPopup,
    appId: String,
    isActive: Boolean,
    isEditable: Boolean
) {
    with(popup.menu) {
        val toggleTitle = if (isActive) R.string.enable else R.string.disable
        // All three items share id 0 and order 0, so they keep insertion order and are told apart
        // only by their listeners. Returning true consumes the click.
        add(Menu.NONE, 0, 0, getString(toggleTitle))
            .setOnMenuItemClickListener { onActiveClick(appId, isActive); true }

        add(Menu.NONE, 0, 0, getString(R.string.edit))
            .setOnMenuItemClickListener { onEditClick(appId, isEditable); true }

        add(Menu.NONE, 0, 0, getString(R.string.delete))
            .setOnMenuItemClickListener { onDeleteClick(appId); true }
    }

    popup.show()
}
