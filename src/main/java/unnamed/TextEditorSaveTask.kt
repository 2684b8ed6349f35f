package unnamed

import android.app.Activity
import android.widget.Toast
import app.welrizo.v1.R
import app.welrizo.v1.ui.clips.edit.TextEditorActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves TextEditorActivity's text. A new text ([id] null) becomes a text document, titled when a
 * title was typed. An existing one follows the editor's plan (ClipPreviewUtilKt.compareSources): a
 * document gets its new title and a snapshot of its new body; a clip is made into a document with
 * the title, and a changed body becomes that document's new snapshot. The editor then closes with RESULT_OK; a failed save says so and lets the user retry.
 */
class TextEditorSaveTask(
    private val id: String?,
    private val source: EditSource?,
    private val activity: TextEditorActivity,
    private val title: String,
    private val text: String,
) : suspend (CoroutineScope) -> Unit {
    // The form the Java callers use; the continuation slot is unused.
    constructor(id: String?, source: EditSource?, activity: TextEditorActivity, title: String, text: String, completion: Continuation<*>?) :
        this(id, source, activity, title, text)

    override suspend fun invoke(scope: CoroutineScope) {
        val result = runCatching {
            withContext(Dispatchers.IO) {
                val manager = AppGlobals.getClipManager()
                val newTitle = ClipPreviewUtilKt.trimToNull(title)
                if (id == null || source == null) {
                    val doc = manager.createTextDoc(text)
                    if (newTitle != null) {
                        manager.updateDocInfo(doc.id, newTitle, doc.tags, null)
                    }
                } else {
                    val plan = ClipPreviewUtilKt.compareSources(source.title, title, source.text, text, source.isDoc)
                    // A clip becomes a document (made from the clip, as docHistoryCoroutine does);
                    // a changed body then goes to that document as a new snapshot.
                    val docId = if (plan.upgrade) manager.createDoc(id, newTitle, emptyList(), null).id else id
                    if (plan.updateTitle) {
                        val summary = manager.queryDocSummaryById(docId)
                        manager.updateDocInfo(docId, newTitle, summary.tags, null)
                    }
                    if (plan.appendBody) {
                        manager.appendTextSnapshot(docId, text)
                    }
                }
            }
        }
        if (result.isSuccess) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else {
            Logger2.logError("save text error: ", result.exceptionOrNull(), "TextEditorActivity", null)
            Toast.makeText(activity, R.string.text_editor_save_failed, Toast.LENGTH_SHORT).show()
            activity.saving = false
            activity.updateSaveButton()
        }
    }
}
