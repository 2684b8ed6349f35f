/*
 * Looks up one history record by id and turns its selected preview into an EditSource, with text
 * capped at PREVIEW_MAX_BYTES. It returns null when the record is missing, when it has no
 * selectable preview, or when the preview is not plain text, code, rich text or a URL.
 */
package unnamed

import android.text.Html
import app.welrizo.sdk.ClipPreviewItem
import app.welrizo.v1.App
import app.welrizo.v1.bean.UnifiedHistoryItem
import app.welrizo.v1.bean.toUnifiedOrNull

/**
 * 1048576 bytes is 1 MiB.
 */
private const val PREVIEW_MAX_BYTES = 1048576

internal class HistoryPreviewLoader(
    private val itemId: String,
) {
    suspend fun load(): EditSource? {
        val app = App.instance
        val accessor = app.provideClipRecordAccessor()
        val item =
            accessor.queryHistoriesByIds(listOf(itemId))
                .mapNotNull { record -> record.toUnifiedOrNull() }
                .firstOrNull { it.id == itemId }
                ?: return null
        val preview = item.selectPreview() ?: return null
        val text =
            when (preview) {
                is ClipPreviewItem.PlainText -> readPlainText(preview.inner.data.storage, PREVIEW_MAX_BYTES)
                is ClipPreviewItem.Code -> readPlainText(preview.inner.data.storage, PREVIEW_MAX_BYTES)
                is ClipPreviewItem.RichText ->
                    readPlainText(preview.inner.data.storage, PREVIEW_MAX_BYTES)
                        ?.let { rich ->
                            val plain =
                                Html.fromHtml(rich.text, Html.FROM_HTML_MODE_COMPACT)
                                    .toString()
                                    .replace("\uFFFC", "")
                                    .trim()
                            PreviewText(plain, truncated = rich.truncated)
                        }
                is ClipPreviewItem.Url -> {
                    val value = preview.inner.url
                    // A URL is never cut, only flagged. For example, a 2,000,000-byte URL is kept
                    // whole with truncated = true.
                    PreviewText(value, truncated = value.toByteArray(Charsets.UTF_8).size > PREVIEW_MAX_BYTES)
                }
                else -> null
            } ?: return null
        // Only Doc items carry a summary. Any other type gives an empty title and empty tags, with
        // isSmartClip false.
        val summary = (item as? UnifiedHistoryItem.Doc)?.item?.summary
        return EditSource(
            isSmartClip = summary != null,
            title = summary?.title.orEmpty(),
            tags = summary?.tags.orEmpty(),
            content = text.text,
            richText = item.previews.lastOrNull() is ClipPreviewItem.RichText,
            truncated = text.truncated,
        )
    }
}
