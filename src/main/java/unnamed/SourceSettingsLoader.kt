package unnamed

import android.content.Context
import app.welrizo.v1.bean.SettingType
import app.welrizo.v1.bean.SettingTypeKt
import kotlinx.coroutines.flow.first

/** Reads the sync service's configuration (what to monitor, and how) from the settings store. */
object SourceSettingsLoader {
    suspend fun collectSourceSettings(context: Context): Options2 {
        val store = ContextProvider.dataStore(context)
        val clipboard = SettingType.SourceFrom.Clipboard.INSTANCE
        val screenshot = SettingType.SourceFrom.ScreenShot.INSTANCE
        // The clipboard is monitored in the background only when its source and background
        // monitoring are both switched on.
        val clipboardMonitor = QuickInputSettings.observeSourceEnabled(store, clipboard.name, SettingTypeKt.getDefaultEnabled(clipboard)).first() &&
            QuickInputSettings.observeClipboardBackgroundMonitoring(store).first()
        return Options2(
            QuickInputSettings.observeForegroundService(store).first(),
            clipboardMonitor,
            QuickInputSettings.observeSourceEnabled(store, screenshot.name, SettingTypeKt.getDefaultEnabled(screenshot)).first(),
            MonitoringPreferences.readMethod(store),
        )
    }
}
