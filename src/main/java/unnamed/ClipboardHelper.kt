package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Reads the system clipboard. */
object ClipboardHelper {

    /** The current primary clip, or null when the clipboard is empty or unavailable. */
    fun primaryClip(context: Context): ClipData? {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        return manager?.primaryClip
    }
}
