package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.welrizo.v1.bean.ConstantsKt
import app.welrizo.v1.bean.SettingType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class TransportConfig(val transport: PluginHost?)

/**
 * The monitoring choices in the settings store: background monitoring on, the clipboard source
 * on, and the method set up here with its grant route.
 */
object MonitoringPreferences {
    private const val KEY_METHOD = "monitoring_capture_backend"
    private const val KEY_TRANSPORT = "monitoring_read_logs_route"

    @JvmStatic
    fun enabledFlow(store: DataStore<Preferences>): Flow<Boolean> =
        QuickInputSettings.observeClipboardBackgroundMonitoring(store)

    @JvmStatic
    suspend fun setEnabled(store: DataStore<Preferences>, enabled: Boolean) {
        QuickInputSettings.setClipboardBackgroundMonitoring(store, enabled)
    }

    /** Switches the clipboard source on (or off), which background monitoring also needs. */
    @JvmStatic
    suspend fun setActive(store: DataStore<Preferences>, active: Boolean) {
        store.set(PluginKey<Boolean>(ConstantsKt.DATASTORE_KEY_SOURCE_ENABLE + SettingType.SourceFrom.Clipboard.INSTANCE.name), active)
    }

    /** The method set up here; before any, the one the permission method stands for. */
    @JvmStatic
    suspend fun readMethod(store: DataStore<Preferences>): CaptureBackend {
        val stored = store.preferenceFlow(PluginKey<String>(KEY_METHOD), "").first()
        return CaptureBackend.entries.firstOrNull { it.name == stored }
            ?: QuickInputSettings.getClipboardPermission(store).backend
    }

    /** [readMethod] again on each change of the settings store. */
    @JvmStatic
    fun methodFlow(store: DataStore<Preferences>): Flow<CaptureBackend> =
        store.data.map { readMethod(store) }.distinctUntilChanged()

    @JvmStatic
    suspend fun readTransportConfig(store: DataStore<Preferences>): TransportConfig {
        val stored = store.preferenceFlow(PluginKey<String>(KEY_TRANSPORT), "").first()
        return TransportConfig(PluginHost.entries.firstOrNull { it.name == stored })
    }

    /**
     * Stores the committed method and route, and the permission method of that method
     * (SuspendTaskCoroutine kind 1: a stored one of the same method is kept), so the monitor
     * service follows.
     */
    @JvmStatic
    suspend fun saveMethod(store: DataStore<Preferences>, target: MethodTarget) {
        store.set(PluginKey<String>(KEY_METHOD), target.method.name)
        store.set(PluginKey<String>(KEY_TRANSPORT), target.transport?.name ?: "")
        // A route names the permission method it stands for (the save body keeps it).
        target.transport?.let { QuickInputSettings.setClipboardPermissionAuthMethod(store, AuthModeCompanion.of(target.method, it)) }
        @Suppress("UNCHECKED_CAST")
        store.edit(SuspendTaskCoroutine(target.method, null, 1) as suspend (MutablePreferences) -> Unit)
    }
}
