package unnamed

import android.content.Context
import android.graphics.PixelFormat
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import app.welrizo.sdk.ClipHistoryItem
import app.welrizo.v1.App
import app.welrizo.v1.R

/**
 * The verification-code window (layout_quick_input_code_window): shows a code found in a clip over
 * other apps, where the app may draw overlays; a tap on it closes it.
 */
class QuickInputCodeManager {
    @JvmField
    var appContext: Context = AppGlobals.appContext

    @JvmField
    var state: Any? = null

    @JvmField
    var windowManager: WindowManager? = null

    @JvmField
    var windowView: View? = null

    @JvmField
    var layoutParams: WindowManager.LayoutParams? = null

    @JvmField
    var shownAtMillis: Long = 0L

    /** "Allow over keyboard" (the code window settings): the window may cover the keyboard. */
    @JvmField
    var keyboardHidden: Boolean = false

    @JvmField
    var keyboardHeight: Int = 0

    @JvmField
    val scope = CoroutineScopes.childScope(App.appScope, "quick-input-code")

    /** Binds the manager to the application, whose context adds its window. */
    fun attach(context: Context) {
        appContext = context.applicationContext
    }

    /** A code of [item] was found: the window shows it. */
    fun onStateChanged(item: ClipHistoryItem, code: String, state: Any?) {
        this.state = state
        show(item, code)
    }

    fun show(item: ClipHistoryItem, code: String) {
        // Without the overlay permission no window can be added.
        if (!Settings.canDrawOverlays(appContext)) return
        val view = windowView ?: addWindow()
        view.findViewById<TextView>(R.id.tvQuickCodeValue).text = code
        shownAtMillis = System.currentTimeMillis()
    }

    private fun addWindow(): View {
        val manager = appContext.getSystemService(WindowManager::class.java)
        val view = LayoutInflater.from(appContext).inflate(R.layout.layout_quick_input_code_window, null)
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT,
        )
        params.gravity = Gravity.TOP or Gravity.START
        view.setOnClickListener { hideWindow() }
        manager.addView(view, params)
        windowManager = manager
        windowView = view
        layoutParams = params
        return view
    }

    /** Keeps the shown window on the screen and, unless it may cover the keyboard, above it. */
    fun updateWindowPosition() {
        val view = windowView ?: return
        val params = layoutParams ?: return
        val size = PopupLinkUtils.measure(view, appContext)
        val position = PopupLinkUtils.clampToScreen(appContext, params.x, params.y, size.first as Int, size.second as Int,
            if (keyboardHidden) 0 else keyboardHeight)
        params.x = position.first as Int
        params.y = position.second as Int
        windowManager?.updateViewLayout(view, params)
    }

    fun hideWindow() {
        val view = windowView ?: return
        windowManager?.removeView(view)
        windowView = null
    }

    companion object {
        @JvmField
        val DEFAULT_OPTIONS: Lazy<QuickInputCodeManager> = lazy { QuickInputCodeManager() }
    }
}
