package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Per-device sync switches in the settings store. */
object SyncPrefs {

    /**
     * Whether clips go to the device [deviceId]: its quick copy switch (the key the device settings
     * screen writes and the clip pushes read); null while no choice is stored for it.
     */
    fun deviceSyncEnabled(store: DataStore<Preferences>, deviceId: String): Flow<Boolean?> =
        store.data.map { it[booleanPreferencesKey("quick_copy$deviceId")] }
}
