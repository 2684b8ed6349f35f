/*
 * Reads five clipboard and monitoring settings from the preferences store one after another and
 * joins them into one comma-separated line of key=value pairs.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

class SettingsStateLoader(private val store: DataStore<Preferences>) {

    suspend fun load(): String {
        // first() takes only the current value of each observed flow, so load returns once and
        // does not keep collecting.
        val backgroundEnabled = QuickInputSettings.observeClipboardBackgroundMonitoring(store).first()
        val autoClear = QuickInputSettings.observeClipboardAutoClear(store).first()
        val authMethod = QuickInputSettings.getClipboardPermission(store)
        val captureBackend = MonitoringPreferences.readMethod(store)
        val backgroundPermission = QuickInputSettings.hasBackgroundClipboardReaderPermission(store)

        return "backgroundMonitoring=$backgroundEnabled, " +
            "autoClear=$autoClear, " +
            "authMethod=$authMethod, " +
            "captureBackend=$captureBackend, " +
            "backgroundPermission=$backgroundPermission"
    }
}
