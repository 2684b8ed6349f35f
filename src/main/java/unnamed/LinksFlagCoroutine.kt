package unnamed

import android.app.Activity
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

/**
 * Key 0 runs resolveSensitivity and returns Unit. Any other key returns the links setting as a
 * Boolean.
 */
internal suspend fun Activity.runLinksFlag(signalKey: Byte): Any? {
    return when (signalKey) {
        0.toByte() -> {
            OutboundSyncDispatcher.resolveSensitivity(this, BatchSize(100L), null)
            Unit
        }
        else -> {
            // Reads the current links setting, which is on unless turned off.
            val appContext = applicationContext
            appContext.preferenceDataStore.read(booleanPreferencesKey("linksEnabled"), true)
                .distinctUntilChanged()
                .first()
        }
    }
}
