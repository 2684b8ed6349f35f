package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * The app's settings store for a context. The callers use several names for the same store;
 * each is the application's preferences DataStore.
 */
object ContextProvider {
    @JvmStatic
    fun dataStore(context: Context): DataStore<Preferences> = context.appDataStore

    @JvmStatic
    fun getDataStore(context: Context): DataStore<Preferences> = dataStore(context)

    @JvmStatic
    fun from(context: Context): DataStore<Preferences> = dataStore(context)
}
