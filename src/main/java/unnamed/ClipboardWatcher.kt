package unnamed

import android.content.ClipDescription

/** Checks on clipboard changes. */
object ClipboardWatcher {

    /** Whether the clip described carries any content, i.e. at least one MIME type. */
    fun hasContent(description: ClipDescription?): Boolean {
        return description != null && description.mimeTypeCount > 0
    }
}
