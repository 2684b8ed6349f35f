package unnamed

import androidx.datastore.preferences.core.Preferences
import app.welrizo.v1.ui.settings.QuickActionActivity

internal object QuickActionPreferenceSuspend {
    suspend fun setHideOnOutsideClick(`$this`: QuickActionActivity, enabled: Boolean) {
        val dataStore = SettingsDataStore.of(`$this`)
        // The key name is the stored identity, so renaming it loses values saved earlier.
        PreferenceWriter.putBoolean(dataStore, Preferences.Key<Boolean>("hideQuickActionOnOutsideClick"), enabled)
    }

    suspend fun setShowPreview(`$this`: QuickActionActivity, enabled: Boolean) {
        val dataStore = SettingsDataStore.of(`$this`)
        PreferenceWriter.putBoolean(dataStore, Preferences.Key<Boolean>("enable_show_preview"), enabled)
    }
}
