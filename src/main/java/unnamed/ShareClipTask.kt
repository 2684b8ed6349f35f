package unnamed

import app.welrizo.sdk.ClipHistoryItem
import app.welrizo.sdk.ClipPreviewItem
import app.welrizo.v1.ui.clips.ClipsFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Shares a clip (kind 3): images, videos and files as their media, any other clip as its preview
 * text.
 */
class ShareClipTask(
    private val item: ClipHistoryItem,
    private val fragment: ClipsFragment,
    private val unused: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = fragment.context ?: return
        val preview = item.previews.firstOrNull() ?: return
        when (preview) {
            is ClipPreviewItem.Image, is ClipPreviewItem.Video, is ClipPreviewItem.Files ->
                shareMediaPreview(context, preview, true)
            else -> {
                val text = ClipPreviewExtKt.getPreviewText(preview) ?: return
                ShareUtils.shareText(context, "text/plain", text, true)
            }
        }
    }
}
