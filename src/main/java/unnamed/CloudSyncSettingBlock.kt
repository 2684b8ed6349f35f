package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

/** The cloud sync settings as one line, read once. */
class CloudSyncSettingBlock(private val settings: DataStore<Preferences>) {
    suspend fun execute(): String {
        val realtime = QuickInputSettings.observeCloudRealtimeSyncEnabled(settings).first()
        val toast = QuickInputSettings.observeToastNotificationEnabled(settings).first()
        return "realtimeSync=$realtime, toastNotification=$toast"
    }
}
