package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** The app's preferences store (one per process, in files/datastore/settings.preferences_pb). */
val Context.appDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/** [appDataStore] under the name most callers use. */
val Context.dataStore: DataStore<Preferences>
    get() = appDataStore

/** [appDataStore] under the name the settings readers use. */
val Context.settingsDataStore: DataStore<Preferences>
    get() = appDataStore

/** The stored value of [key] ([default] while none is stored), again on each change of the store. */
fun <T> DataStore<Preferences>.preferenceFlow(key: Preferences.Key<T>, default: T): Flow<T> =
    data.map { it[key] ?: default }

/** Logs every stored preference as "key = value", sorted by key. */
suspend fun printConfig(store: DataStore<Preferences>, context: Context): Result<Unit> = runCatching {
    val entries = store.data.first().asMap().entries.sortedBy { it.key.name }
    val text = entries.joinToString("\n") { "${it.key.name} = ${it.value}" }
    LogUtil.logInfo("Stored configuration (${context.packageName}):\n$text", "Welrizo=")
}

/** Registers a receiver that only this app's broadcasts reach (RECEIVER_NOT_EXPORTED). */
fun Context.registerReceiverCompat(receiver: BroadcastReceiver, filter: IntentFilter) {
    CompatUtils.registerReceiverCompat(this, receiver, filter, null, 4)
}
