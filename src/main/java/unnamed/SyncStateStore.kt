package unnamed

import android.content.Context
import app.welrizo.sdk.CloudServiceType
import app.welrizo.sdk.SyncType

/** The local state of cloud sync kept in the app's settings: one page token per service type. */
class SyncStateStore private constructor(val context: Context) {
    companion object {
        fun get(context: Context): SyncStateStore = SyncStateStore(context.applicationContext ?: context)
    }
}

/** Forgets the page token of every service type and the current cloud sync state. */
suspend fun SyncStateStore.clearAll() {
    val store = ContextProvider.dataStore(context)
    CloudServiceType.values().forEach { type -> QuickInputSettings.setCloudPageToken(store, type, "") }
    SyncStateManager.updateSyncState(SyncType.CLOUD, SyncStateDefaults.DEFAULT)
}
