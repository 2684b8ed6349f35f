package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Puts plain text on the system clipboard, labelled with the app's package name. */
object ClipboardWriter {
    @JvmStatic
    fun copyText(clipboard: ClipboardManager, context: Context, text: String) {
        clipboard.setPrimaryClip(ClipData.newPlainText(context.packageName, text))
    }
}
