package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * A preferences key of type [T] named [name]. Keys compare by name only, so the typed key reads
 * and writes the same entry as the typed factories (booleanPreferencesKey, ...) would.
 */
@Suppress("UNCHECKED_CAST")
fun <T> PluginKey(name: String): Preferences.Key<T> = stringPreferencesKey(name) as Preferences.Key<T>

/** Stores [value] under [key]. */
suspend fun <T> DataStore<Preferences>.set(key: Preferences.Key<T>, value: T) {
    edit { it[key] = value }
}
