package unnamed

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Puts the prepared items on the system clipboard as one clip (kind 3, on the main thread): the
 * clip's description lists every item's MIME type, the items keep their order.
 */
class ClipboardWriteTask(
    private val context: Context,
    private val items: List<ClipItem2>,
    private val options: ClipboardOptions,
    private val clipboardManager: ClipboardManager,
    private val unused: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (items.isEmpty()) return
        val description = ClipDescription(context.packageName, items.map { it.mimeType }.distinct().toTypedArray())
        val clip = ClipData(description, items.first().item)
        for (i in 1 until items.size) {
            clip.addItem(items[i].item)
        }
        clipboardManager.setPrimaryClip(clip)
    }
}
