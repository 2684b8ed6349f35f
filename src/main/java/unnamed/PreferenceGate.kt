/*
 * Checks whether a named SharedPreferences file has relevant entries, but only after a caller
 * predicate passes.
 */
package unnamed

import android.content.Context

class PreferenceGate(
    private val context: Context,
    private val prefsName: String,
    keys: Set<String>,
    private val predicate: suspend (Any?) -> Boolean,
    private val collector: suspend (androidx.datastore.migrations.SharedPreferencesView, Any?) -> Any?
) {

    private val prefs by lazy { context.getSharedPreferences(prefsName, Context.MODE_PRIVATE) }

    /**
     * Keys to look for; null means that any stored entry counts.
     */
    private val keys = keys.takeIf { it !== PreferenceKeys.ALL }?.toMutableSet()

    suspend fun checkPreferences(currentData: Any?): Boolean {
        // A false predicate returns false without opening the preferences file.
        return if (predicate(currentData)) {
            val keys = keys
            if (keys == null) {
                prefs.all.isNotEmpty()
            } else if (keys.isEmpty()) {
                false
            } else {
                keys.any(prefs::contains)
            }
        } else {
            false
        }
    }
}
