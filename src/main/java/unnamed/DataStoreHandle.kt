package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile

/**
 * A preferences DataStore in the file [name] that Java code edits with a blocking call (the
 * heartbeat store). [editing] is set on the thread while one of its edits runs, so a nested edit
 * from inside the edit callback is refused instead of deadlocking.
 */
class DataStoreHandle(context: Context, name: String) {
    @JvmField
    val editing = ThreadLocal<Boolean>()

    @JvmField
    val dataStore: DataStore<Preferences> =
        PreferenceDataStoreFactory.create(produceFile = { context.preferencesDataStoreFile(name) })
}
