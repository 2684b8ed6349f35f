package unnamed

import android.content.ClipboardManager
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.welrizo.sdk.ClipPreviewItem
import app.welrizo.v1.R
import app.welrizo.v1.ui.clips.ClipDetailActivity
import kotlinx.coroutines.launch

/**
 * The clip detail screen's own actions (ActivityClickHandler's clip detail kinds): copy the clip,
 * share it, open its link.
 */
object ClipDetailActions {
    /**
     * Copies the loaded clip as its previews offer it (plain text preferred for text previews),
     * then shows the copied state on the copy button; a failed copy says the content is unavailable.
     */
    @JvmStatic
    fun copy(activity: ClipDetailActivity) {
        val state = activity.clipState ?: return
        val clip = state.clip ?: return
        val previews = state.unified.previews
        activity.lifecycleScope.launch {
            val clipboard = (activity.fieldsLazy as Lazy<*>).value as ClipboardManager
            val result = clipboard.copyPreviewedItems(activity, previews, clip, true)
            if (result.isSuccess) {
                activity.showCopiedFeedback()
            } else {
                Toast.makeText(activity, R.string.clip_detail_resource_unavailable, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** Shares the history item as ShareClipTask does: media as their files, anything else as text. */
    @JvmStatic
    fun share(activity: ClipDetailActivity) {
        val item = activity.clipState?.historyItem ?: return
        val preview = activity.currentPreview ?: item.previews.firstOrNull() ?: return
        activity.lifecycleScope.launch {
            when (preview) {
                is ClipPreviewItem.Image, is ClipPreviewItem.Video, is ClipPreviewItem.Files ->
                    shareMediaPreview(activity, preview, true)
                else -> {
                    val text = ClipPreviewExtKt.getPreviewText(preview) ?: return@launch
                    ShareUtils.shareText(activity, "text/plain", text, true)
                }
            }
        }
    }

    /** Opens the link the shown URL preview holds; an email address is not opened. */
    @JvmStatic
    fun openLink(activity: ClipDetailActivity) {
        val preview = activity.currentPreview as? ClipPreviewItem.Url ?: return
        if (preview.inner.isEmail) return
        ShareUtils.openUrl(activity, preview.inner.url)
    }
}
