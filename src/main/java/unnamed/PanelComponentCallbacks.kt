package unnamed

import android.content.ComponentCallbacks
import android.content.pm.ActivityInfo
import android.content.res.Configuration

/**
 * Relays configuration changes that move or resize the quick panel (orientation, screen size,
 * density, night mode) to its controller as a layout change.
 */
class PanelComponentCallbacks(private val controller: DialogController) : ComponentCallbacks {

    override fun onConfigurationChanged(newConfig: Configuration) {
        val changes = controller.lastConfiguration.diff(newConfig)
        val relevant = ActivityInfo.CONFIG_ORIENTATION or ActivityInfo.CONFIG_SCREEN_SIZE or
            ActivityInfo.CONFIG_DENSITY or ActivityInfo.CONFIG_UI_MODE
        if (changes and relevant != 0) {
            controller.lastConfiguration = Configuration(newConfig)
            controller.requestLayoutChange(newConfig, "configuration")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() {
    }
}
