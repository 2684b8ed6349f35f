package unnamed

import app.welrizo.clipboard.ClipEntry
import app.welrizo.clipboard.getPreferredPlainTextEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClipTextLoader(
    private val clipId: String,
) {
    suspend fun invokeSuspend(): Any? {
        val clip = ClipManagerHolder.get().queryClipById(clipId)
        val data = getPreferredPlainTextEntry(clip.content) as? ClipEntry.Data
        // A clip with no plain-text Data entry, or whose storage gives no text, returns null
        // rather than a pair.
        val text = data?.inner?.storage?.readText() ?: return null
        // The text task runs on Dispatchers.Default.
        val result = withContext(Dispatchers.Default) {
            TextTask(4, text).invokeSuspend()
        }
        return Pair(
            text,
            result,
        )
    }
}
