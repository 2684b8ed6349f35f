package unnamed

import android.content.ClipboardManager
import app.welrizo.v1.bean.UnifiedHistoryItem
import app.welrizo.v1.bean.resolveClipForInjectionOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Kind 21: the copy button of a clip in the quick input window. The stored clip behind [item] is
 * loaded and put back on the system clipboard; the window answers with the success or failure
 * feedback.
 */
class ItemCoroutine(
    private val manager: QuickInputContentManager,
    private val item: UnifiedHistoryItem,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = manager.context
        val resolved = resolveClipForInjectionOrNull(item, AppGlobals.getClipManager())
        val result: Result<Unit> = if (resolved == null) {
            Result.failure(IllegalStateException("Clip not found: " + item.id))
        } else {
            val clipboard = context.getSystemService(ClipboardManager::class.java)
            clipboard.copyHistoryItem(context, resolved.historyItem, resolved.clip, false)
        }
        withContext(Dispatchers.Main) { manager.showPasteFeedback(result.isSuccess) }
    }
}
