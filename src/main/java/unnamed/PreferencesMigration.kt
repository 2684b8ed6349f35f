package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * A migration of SharedPreferences keys into the preferences store: the file it reads, the keys it
 * moves (null: all of them), and what BackgroundTaskCoroutine2's task 3 needs to clean the file up.
 */
interface PreferencesMigration {
    val context: Context
    val sharedPreferencesName: String
    val sharedPrefs: Lazy<SharedPreferences>
    val keysToMigrate: MutableSet<String>?
}
