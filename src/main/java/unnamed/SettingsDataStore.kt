package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The app's settings preferences store ([dataStore]), under the name some callers use. */
object SettingsDataStore {
    @JvmStatic
    fun of(context: Context): DataStore<Preferences> = context.dataStore
}
