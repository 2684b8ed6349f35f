package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

/** The device-related settings as one line, read once. */
class DevicesSettingBlock(private val settings: DataStore<Preferences>) {
    suspend fun execute(): String {
        val ipv6 = QuickInputSettings.observeEnableIpv6(settings).first()
        val foregroundService = QuickInputSettings.observeForegroundService(settings).first()
        return "ipv6=$ipv6, foregroundService=$foregroundService"
    }
}
