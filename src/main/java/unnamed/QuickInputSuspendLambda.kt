package unnamed

import android.widget.Toast
import app.welrizo.v1.R
import app.welrizo.v1.bean.UnifiedHistoryItem
import app.welrizo.v1.bean.toUnifiedOrNull
import app.welrizo.v1.ui.clips.edit.TextEditorActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Kind 11: loads the text TextEditorActivity edits, by its history id. The editor gets the title,
 * the full text of the preview the detail screen shows, whether it is a document, and read-only
 * when the item has no text to edit; then its inputs unlock.
 */
class QuickInputSuspendLambda(
    private val activity: TextEditorActivity,
    private val id: String,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    // The form the Java callers use; the continuation slot is unused.
    constructor(activity: TextEditorActivity, id: String, completion: Continuation<*>?, kind: Byte) : this(activity, id, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        val source = runCatching {
            withContext(Dispatchers.IO) {
                val item = AppGlobals.getClipManager().queryHistoriesByIds(listOf(id))
                    .mapNotNull { it.toUnifiedOrNull() }
                    .firstOrNull { it.id == id }
                item?.let { unified ->
                    val preview = ClipPreviewUtilKt.selectPreview(unified)
                    val text = preview?.let { ClipPreviewExtKt.getTextContent(it) }
                    EditSource(unified.title.orEmpty(), text.orEmpty(), unified is UnifiedHistoryItem.Doc, text == null)
                }
            }
        }.onFailure {
            Logger2.logError("load text error: ", it, "TextEditorActivity", null)
        }.getOrNull()
        if (source == null) {
            Toast.makeText(activity, R.string.operation_failed, Toast.LENGTH_SHORT).show()
        }
        // A missing item leaves the editor read-only, so nothing can be saved over it.
        val state = source ?: EditSource("", "", false, true)
        activity.originalState = state
        val binding = activity.binding
        binding.titleInput.text = state.title
        binding.bodyInput.text = state.text
        binding.titleInput.isEnabled = !state.readOnly
        binding.bodyInput.isEnabled = !state.readOnly
        binding.loadingIndicator.visibility = android.view.View.GONE
        activity.updateSaveButton()
    }
}
