package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

/** The app's preferences store (one per process, in files/datastore/settings.preferences_pb). */
val Context.appDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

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
