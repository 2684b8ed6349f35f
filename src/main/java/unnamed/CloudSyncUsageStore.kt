/*
 * Defines integer preference keys for a cloud sync used-item count and a cloud sync item limit.
 * The limit is written into a caller-supplied edit, and the count is read from the context's
 * dataStore.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.firstOrNull

object CloudSyncUsageStore {
    @JvmField val usedCountKey = intPreferencesKey("cloud_sync_used_count_v1")
    val limitKey = intPreferencesKey("cloud_sync_limit_v1")

    /** Stores the cloud sync item limit; none (no limit, or not known) removes it. */
    fun saveLimit(preferences: MutablePreferences, max: Int?) {
        if (max == null) preferences.remove(limitKey) else preferences[limitKey] = max
    }

    suspend fun readUsedCount(context: Context): Int {
        val prefs = context.dataStore.data.firstOrNull()
        // An empty dataStore flow or an unset key both read as 0.
        return prefs?.get(usedCountKey) ?: 0
    }
}
