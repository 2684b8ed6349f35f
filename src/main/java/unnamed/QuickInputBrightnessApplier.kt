/*
 * Writes each integer received on the channel into the preferences data store reached through the
 * settings activity's view model, then reloads settings. With forceSync the value goes to the
 * edge-handle length key; otherwise useAlpha selects either a float under a plugin key or a
 * clamped idle-opacity value. The loop ends only when the channel is closed, so loadSettings runs
 * once, after the last value.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import app.welrizo.v1.ui.settings.QuickInputWindowSettingActivity
import kotlinx.coroutines.channels.Channel

internal class QuickInputBrightnessApplier(
    private val channel: Channel<Int>,
    private val forceSync: Boolean,
    private val activity: QuickInputWindowSettingActivity,
    private val useAlpha: Boolean,
) {
    internal suspend fun run() {
        // Applies every received value until the channel is closed
        for (brightness in channel) {
            val dataStore = activity.viewModel.context().dataStore
            if (forceSync) {
                // A zero removes the length key instead of storing a value.
                if (brightness == 0) {
                    dataStore.edit { preferences ->
                        preferences.remove(QuickInputSettings.edgeHandleLengthKey)
                    }
                } else {
                    dataStore.set(
                        QuickInputSettings.edgeHandleLengthKey,
                        brightness.coerceAtLeast(24),
                    )
                }
            } else {
                if (useAlpha) {
                    // Divides by 100, so 50 becomes 0.5.
                    val alpha = brightness / 100f
                    dataStore.edit { preferences ->
                        preferences[PluginKey<Float>("quickInputEdgeHandleYRatio")] = alpha
                    }
                } else {
                    dataStore.set(
                        QuickInputSettings.edgeHandleIdleOpacityKey,
                        brightness.coerceIn(15, 100),
                    )
                }
            }
        }
        activity.viewModel.loadSettings()
    }
}
