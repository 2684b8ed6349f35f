package unnamed

import android.content.Context

/** What the quick panel's setup needs before its window is built (see DialogController.initialize). */
class QuickPanelInitializer {
    var context: Context? = null
    var configManager: ConfigurationProvider? = null
    var touchCallbacks: Any? = null
    var callback: OffsetCallback? = null

    /** Loads the stored quick panel configuration, so the window is built with it. */
    suspend fun preload() {
        configManager?.initialize()
    }
}
