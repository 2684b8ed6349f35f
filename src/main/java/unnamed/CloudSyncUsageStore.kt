package unnamed

import android.content.Context
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.firstOrNull

internal object CloudSyncUsageStore {
    val usedCountKey = intPreferencesKey("cloud_sync_used_count_v1")

    suspend fun readUsedCount(context: Context): Int {
        // Reads one snapshot; a missing key or an empty flow gives 0.
        val prefs = context.dataStore.data.firstOrNull()
        return prefs?.get(usedCountKey) ?: 0
    }
}
