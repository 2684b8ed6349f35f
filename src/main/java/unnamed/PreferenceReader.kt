package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Reads and writes single preferences of a preferences DataStore. */
object PreferenceReader {
    /** The value stored under [key], or [default] while none is stored. */
    @JvmStatic
    fun <T> read(store: DataStore<Preferences>, key: Preferences.Key<T>, default: T): Flow<T> =
        store.data.map { it[key] ?: default }

    /** The value stored under the key named [key], or [default] while none is stored. */
    @JvmStatic
    fun read(store: DataStore<Preferences>, key: TextValue2, default: Any?): Flow<Any?> =
        store.data.map { preferences ->
            preferences.asMap().entries.firstOrNull { it.key.name == key.value }?.value ?: default
        }

    /** The text stored under the key named [key], or [default] while none is stored. */
    @JvmStatic
    fun read(store: DataStore<Preferences>, key: TextValue2, default: String): Flow<String> =
        read(store, stringPreferencesKey(key.value), default)

    /** Stores the text [value] under the key named [key]. */
    @JvmStatic
    suspend fun write(store: DataStore<Preferences>, key: TextValue2, value: String) =
        write(store, stringPreferencesKey(key.value), value)

    /** Stores [value] under [key]. */
    @JvmStatic
    suspend fun <T> write(store: DataStore<Preferences>, key: Preferences.Key<T>, value: T) {
        store.edit { it[key] = value }
    }
}
