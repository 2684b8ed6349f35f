package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/* The quick input window's settings as flows over the settings store. */
object QuickInputSettingsFlows {
    private val displayOptionKey = booleanPreferencesKey("quickInputDisplayOption")
    private val autoOptionKey = booleanPreferencesKey("quickInputAutoOption")

    /** The name of every stored setting, each time the store changes. */
    fun settings(store: DataStore<Preferences>): Flow<String> =
        store.data.map { prefs -> prefs.asMap().keys.joinToString(",") { it.name } }

    fun displayOption(store: DataStore<Preferences>): Flow<Boolean> =
        store.data.map { it[displayOptionKey] ?: false }.distinctUntilChanged()

    fun autoOption(store: DataStore<Preferences>): Flow<Boolean> =
        store.data.map { it[autoOptionKey] ?: false }.distinctUntilChanged()
}
