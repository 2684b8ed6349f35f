package unnamed

import android.content.ClipboardManager
import android.content.Context

/** The system clipboard the monitor reads. */
class ClipboardAccess(context: Context) {
    val clipboardManager: ClipboardManager = context.getSystemService(ClipboardManager::class.java)
}
