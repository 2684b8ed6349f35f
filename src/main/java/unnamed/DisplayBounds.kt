package unnamed

import android.content.Context
import android.os.Build
import android.view.WindowManager

/** The bounds of the display a floating window is placed on. */
object DisplayBounds {
    @JvmStatic
    fun getBounds(context: Context, windowManager: WindowManager): Bounds {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val rect = windowManager.currentWindowMetrics.bounds
            return Bounds(rect.left, rect.top, rect.width(), rect.height())
        }
        val metrics = context.resources.displayMetrics
        return Bounds(0, 0, metrics.widthPixels, metrics.heightPixels)
    }

    @JvmStatic
    fun screenBounds(context: Context, windowManager: WindowManager): Bounds = getBounds(context, windowManager)

    @JvmStatic
    fun fromDisplay(context: Context, windowManager: WindowManager): Bounds = getBounds(context, windowManager)
}
