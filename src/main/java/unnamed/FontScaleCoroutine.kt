package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit

class FontScaleCoroutine(
    private val context: Context,
    private val scale: Float
) {
    suspend fun run() {
        // Stores scale as the edge handle's vertical ratio (read back by the quick input settings
        // flow); edit suspends until the write is persisted.
        context.dataStore.edit { it[PluginKey<Float>("quickInputEdgeHandleYRatio")] = scale }
    }
}
