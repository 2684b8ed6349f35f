package unnamed

import android.content.Context
import android.graphics.Rect
import app.welrizo.v1.bean.WindowConfig

/**
 * The quick input window manager: the search bar window session ([dragSession]) and the
 * floating quick input window ([quickInputWindow]) while they are open. One per process;
 * [current] is null until the quick input windows are first used.
 */
class AppContainer private constructor() {

    /** The search bar window session while it is shown. */
    @JvmField
    var dragSession: SearchBarController? = null

    /** The floating quick input window's controller while it exists. */
    @JvmField
    var quickInputWindow: QuickInputFloatWindowController? = null

    /** The application context the windows are built with; set at start (AppStartupTask). */
    private var appContext: Context? = null

    fun initialize(context: Context) {
        appContext = context.applicationContext
    }

    /**
     * Opens the floating quick input window, built on first use. [anchor] is the screen rect it
     * opens from (the edge handle's), and the window is dropped at its top-left corner.
     */
    fun showQuickInput(
        context: Context,
        source: String? = null,
        openSettings: Boolean = false,
        initialText: Any? = null,
        anchor: Rect? = null,
        command: Any? = null,
    ) {
        val windowContext = appContext ?: context.applicationContext
        val window = quickInputWindow
            ?: QuickInputFloatWindowController(windowContext, DispatcherScopes.uiScope, TransitionConfig(), null)
                .also { quickInputWindow = it }
        if (anchor != null) {
            window.dropX = anchor.left
            window.dropY = anchor.top
        }
        window.showWindow(true)
        LogUtil.logVerbose("Quick input opened from ${source ?: "edge handle"}", "QuickInputManager")
    }

    /**
     * The quick input opened by an app command (AppCommand.OpenQuickInput): the search bar window
     * for [DisplayMode.QUICK_INPUT_SEARCH_BAR_WINDOW] (built on first use, opened with
     * [initialText]), the floating quick input window otherwise.
     */
    fun quickInput(context: Context, source: String?, openSettings: Boolean, initialText: Any?, command: Any?, displayMode: DisplayMode = DisplayMode.QUICK_INPUT_WINDOW) {
        if (displayMode != DisplayMode.QUICK_INPUT_SEARCH_BAR_WINDOW) {
            showQuickInput(context, source, openSettings, initialText, null, command)
            return
        }
        val windowContext = appContext ?: context.applicationContext
        val window = quickInputWindow
            ?: QuickInputFloatWindowController(windowContext, DispatcherScopes.uiScope, TransitionConfig(), null)
                .also { quickInputWindow = it }
        val searchBar = dragSession
            ?: SearchBarController(windowContext, QuickInputViewModel(), window).also { dragSession = it }
        searchBar.showOverlay(windowContext, initialText as? String ?: "", WindowConfig())
        LogUtil.logVerbose("Search bar opened from $source", "QuickInputManager")
    }

    companion object {
        @Volatile
        private var created: AppContainer? = null

        /** The container, or null while no quick input window has been used yet. */
        @JvmStatic
        val current: AppContainer?
            get() = created

        /** The container, created on first use. */
        @JvmStatic
        fun getInstance(): AppContainer =
            created ?: synchronized(this) { created ?: AppContainer().also { created = it } }

        /**
         * Whether quick input in [mode] is hidden in the app [packageName] (the app in front) by
         * the user's app rules; false when the app in front is not known.
         */
        @JvmStatic
        fun isDisplayModeActive(mode: DisplayMode, packageName: String?): Boolean =
            packageName != null && !FeatureRuleManager.shouldProceed(mode, packageName)

        /** The package of the app in front, as the accessibility service sees it; null without it. */
        @JvmStatic
        fun getCurrentMode(): String? = WelrizoAccessibilityService.instance?.activeWindowPackageName
    }
}
