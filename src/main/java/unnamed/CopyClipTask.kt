package unnamed

import android.content.Context
import app.welrizo.sdk.ClipManager
import app.welrizo.v1.bean.UnifiedHistoryItem
import app.welrizo.v1.bean.resolveClipForInjectionOrNull
import app.welrizo.v1.ui.clips.ClipsFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Copies a clip back to the system clipboard (kind 4): the stored clip is loaded and its previewed
 * entry (or its whole content) is written; the result is shown on the page.
 */
class CopyClipTask(
    private val manager: ClipManager,
    private val item: UnifiedHistoryItem,
    private val context: Context,
    private val fragment: ClipsFragment,
    private val unused: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val resolved = resolveClipForInjectionOrNull(item, manager)
        val result: Result<Unit> = if (resolved == null) {
            Result.failure(IllegalStateException("Clip not found: " + item.id))
        } else {
            fragment.clipboardManager().copyHistoryItem(context, resolved.historyItem, resolved.clip, false)
        }
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
            if (fragment.view != null) {
                ClipSettingsHelperKt.showResultIndicator(fragment.binding.getRoot(), result)
            }
        }
    }
}
