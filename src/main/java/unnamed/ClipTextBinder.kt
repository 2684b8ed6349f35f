package unnamed

import android.widget.TextView
import app.welrizo.clipboard.ClipData

/**
 * Shows the loaded text of a clip in the detail view's text, unless a later render replaced the
 * view meanwhile ([generation] no longer current) or nothing could be read. When the loaded text
 * is shorter than the stored data, the size of the whole data is noted below it.
 */
class ClipTextBinder(
    private val generation: Int,
    private val renderer: ClipDetailRenderer,
    private val text: String?,
    private val data: ClipData,
    private val view: TextView,
    private val isHtml: Boolean,
) {
    fun bind() {
        if (renderer.renderGeneration != generation || text == null) return
        val total = ClipImportKt.getStorageSize(data.storage)
        val cut = java.lang.Long.compareUnsigned(text.toByteArray(Charsets.UTF_8).size.toLong(), total) < 0
        renderer.bindText(view, text, isHtml, cut, total)
    }
}
