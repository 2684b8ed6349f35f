/*
 * Saves the quick action screen's settings as booleans in the activity's preference DataStore;
 * each setter suspends until its edit finishes.
 */
package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.welrizo.v1.ui.settings.QuickActionActivity

internal object QuickActionPreferenceSuspend {
    suspend fun setHideOnOutsideClick(`$this`: QuickActionActivity, enabled: Boolean) {
        val dataStore = `$this`.appDataStore
        // Keys are fixed string names, so readers must use the same names to see these values.
        dataStore.edit { it[booleanPreferencesKey("hideQuickActionOnOutsideClick")] = enabled }
    }

    suspend fun setShowPreview(`$this`: QuickActionActivity, enabled: Boolean) {
        val dataStore = `$this`.appDataStore
        dataStore.edit { it[booleanPreferencesKey("enable_show_preview")] = enabled }
    }
}
