package unnamed

import android.view.MenuItem
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.lifecycleScope
import app.welrizo.v1.bean.QuickPanelDisplayMode
import app.welrizo.v1.ui.settings.QuickActionActivity
import kotlinx.coroutines.launch

/**
 * A choice in the quick panel display mode menu: stores [mode] and shows its title ([titleRes])
 * on the [row] it was chosen from.
 */
class DisplayModeClickListener(
    private val activity: QuickActionActivity,
    private val mode: QuickPanelDisplayMode,
    private val row: SettingItem,
    private val titleRes: Int,
) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        activity.lifecycleScope.launch {
            ContextProvider.dataStore(activity).edit { it[QuickInputSettings.PREF_QUICK_PANEL_DISPLAY_MODE] = mode.name }
            row.description = activity.getString(titleRes)
            val adapter = activity.settingsAdapter
            adapter.notifyItemChanged(adapter.positionOf(row))
        }
        return true
    }
}
