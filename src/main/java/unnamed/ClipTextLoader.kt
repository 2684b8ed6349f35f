/*
 * Loads a clip by id and, when it has a plain-text data entry with readable storage, returns that
 * text paired with its word segmentation.
 */
package unnamed

import app.welrizo.clipboard.ClipEntry
import app.welrizo.clipboard.getPreferredPlainTextEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClipTextLoader(
    private val clipId: String,
) {
    suspend fun invokeSuspend(): Any? {
        val clip = AppGlobals.getClipManager().queryClipById(clipId)
        val data = getPreferredPlainTextEntry(clip.content) as? ClipEntry.Data
        // If there is no data entry or no storage, the method returns null before any segmentation
        // is done.
        val text = data?.inner?.storage?.readText() ?: return null
        // The text is segmented on Dispatchers.Default.
        val result = withContext(Dispatchers.Default) {
            WordPickerDialog.segmentWords(text)
        }
        return Pair(
            text,
            result,
        )
    }
}
