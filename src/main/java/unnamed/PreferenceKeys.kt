package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Preference keys and key sets the app reads. */
object PreferenceKeys {
    /** Whether MainActivity runs its init task at start; null while never stored. */
    @JvmField
    val MAIN_INIT = booleanPreferencesKey("main_init")

    fun readFlag(store: DataStore<Preferences>): Flow<Boolean?> = store.data.map { it[MAIN_INIT] }

    /** Passed as a migration's key set to migrate every key; recognised by identity, not content. */
    @JvmField
    val ALL: Set<String> = LinkedHashSet()
}

/**
 * Run as MainActivity is destroyed: stores [PreferenceKeys.MAIN_INIT] as true, so the next start of
 * MainActivity runs its init task (CoroutineTask3 kind 16).
 */
suspend fun DataStore<Preferences>.prepareSettings() {
    edit { it[PreferenceKeys.MAIN_INIT] = true }
}
