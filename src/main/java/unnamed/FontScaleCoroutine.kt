package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit

class FontScaleCoroutine(
    private val context: Context,
    private val scale: Float
) {
    suspend fun run() {
        // Stores scale under edgeHandleLengthKey; edit suspends until the write is persisted.
        context.dataStore.edit { it[edgeHandleLengthKey] = scale }
    }
}
