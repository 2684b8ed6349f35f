package unnamed

import android.content.Context

import app.welrizo.sdk.CaptureSource
import app.welrizo.sdk.UseMethod
import app.welrizo.v1.R

/* Labels of the activity log's capture sources and use methods. */
object LabelFormatter {
    fun captureSourceLabel(source: CaptureSource, context: Context): String = context.getString(
        when (source) {
            CaptureSource.CLIPBOARD_MONITOR -> R.string.clipboard
            CaptureSource.SMS -> R.string.sms
            CaptureSource.SCREENSHOT -> R.string.screenshot
            CaptureSource.SYSTEM_SHARE -> R.string.share
            CaptureSource.SHORTCUT -> R.string.activity_source_shortcut
        }
    )

    fun methodLabel(method: UseMethod, context: Context): String = context.getString(
        when (method) {
            UseMethod.WINDOW -> R.string.quick_input_window
            UseMethod.ALIAS -> R.string.alias
            UseMethod.SEARCH_BAR -> R.string.quick_input_search_bar
            UseMethod.DRAG -> R.string.activity_method_drag
        }
    )
}
