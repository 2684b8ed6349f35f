package unnamed

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey

/** Preferences kept in the app's store for a context; [HOST] holds the stored host name. */
interface PreferenceStorage {
    val context: Context

    companion object {
        @JvmField
        val HOST = stringPreferencesKey("host")
    }
}
