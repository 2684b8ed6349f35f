/*
 * Builds a one-line text summary of the quick copy and quick paste settings of every clip device,
 * or a fixed marker when there is no app instance or no device.
 */
package unnamed

import app.welrizo.v1.App
import kotlinx.coroutines.flow.first

class DeviceStatusSummaryCoroutine(
    private val settings: SettingsStore
) : suspend () -> String {
    override suspend fun invoke(): String {
        if (App.instance == null) {
            return "appState=unavailable"
        }
        val devices = DeviceManagerProvider.getDeviceManager().queryAllClipDevices(null)
        if (devices.isEmpty()) {
            return "count=0"
        }
        // Each device waits for the first value of both setting flows in turn, and labels are
        // 1-based, so the second device is device2.
        val deviceSummaries = devices.mapIndexed { index, device ->
            val quickCopy = QuickInputSettings.observeQuickCopy(ContextProvider.dataStore(App.instance), device.id).first()
            val quickPaste = QuickInputSettings.observeQuickPaste(ContextProvider.dataStore(App.instance), device.id).first()
            "device${index + 1}[quickCopy=$quickCopy,quickPaste=$quickPaste]"
        }
        // For two devices this gives count=2, states=device1[...]; device2[...].
        return "count=${devices.size}, states=${deviceSummaries.joinToString("; ")}"
    }
}
