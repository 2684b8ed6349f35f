package unnamed

import android.graphics.Rect
import android.view.WindowManager
import app.welrizo.clipboard.Clip
import app.welrizo.sdk.ClipHistoryItem
import app.welrizo.sdk.ClipInjectResult

/**
 * Offers a non-text clip that cannot be pasted through the system share sheet (shareMediaPreview
 * of its first preview). Once the sheet is up, [onRestore] takes a typed trigger out of the field
 * and [onDismissed] lets the quick input make way; a clip with nothing to share, or a failed
 * start, calls [onFailed].
 */
class ShareMenu(
    val request: SelectionRequest,
    val windowManager: WindowManager,
    val anchor: Rect?,
    val onDismissed: suspend () -> Unit,
    val onRestore: suspend () -> Unit,
    val onFailed: suspend () -> Unit,
) {
    suspend fun show(item: ClipHistoryItem, trigger: String?, clip: Clip): ClipInjectResult {
        val preview = item.firstPreview()
        if (preview == null) {
            onFailed()
            return ClipInjectResult(false, "Nothing to share")
        }
        return try {
            shareMediaPreview(request.context, preview, false)
            if (trigger != null) {
                onRestore()
            }
            onDismissed()
            ClipInjectResult(true, null)
        } catch (e: Exception) {
            onFailed()
            ClipInjectResult(false, e.message)
        }
    }
}
