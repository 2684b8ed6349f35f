/*
 * Extension functions on ClipboardManager that build a ClipContent from HTML, raw entries or a
 * history clip and write it to the system clipboard. Every write path goes through setClipContent
 * into setClipboard, which does the work on the IO dispatcher and turns any exception other than a
 * cancellation into a failed Result. copyPreviewedItems uses the first preview's kind to choose
 * between copying one entry and copying the whole clip. copyPreviewItemIfSupported sends a single
 * preview's text either to a plain-text copy or to an HTML copy.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context

import app.welrizo.clipboard.Clip
import app.welrizo.clipboard.ClipContent
import app.welrizo.clipboard.ClipEntry
import app.welrizo.clipboard.ClipItem
import app.welrizo.clipboard.isConformsToImage
import app.welrizo.clipboard.isConformsToPlainText
import app.welrizo.clipboard.isConformsToText
import app.welrizo.clipboard.isConformsToVideo
import app.welrizo.clipboard.newClipContentFromHtml
import app.welrizo.clipboard.getPreferredPlainTextEntry
import app.welrizo.clipboard.isHtml
import app.welrizo.sdk.ClipHistoryItem
import app.welrizo.sdk.ClipPreviewItem

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ClipboardManager.setClipContent(context: Context, content: ClipContent): Result<Unit> {
    return this.setClipboard(context, content)
}

suspend fun ClipboardManager.setClipboard(context: Context, content: ClipContent): Result<Unit> {
    return try {
        // The write runs on the IO dispatcher; any thrown Exception but a cancellation is logged
        // and returned as a failure instead of propagating.
        withContext(Dispatchers.IO) { writeClipboardContent(this@setClipboard, context, content) }
    } catch (e: CancellationException) {
        // Rethrown so that a cancelled caller stops as usual instead of receiving a failed Result.
        throw e
    } catch (e: Exception) {
        Logger4.logException("Failed to set clipboard content: $e", "ClipboardExt", null)
        Result.failure(e)
    }
}

suspend fun ClipboardManager.copyHtmlText(context: Context, html: String?) {
    // A null html is treated as an empty string. When no content can be built from it, nothing is
    // written and the function returns quietly. The Result of the write below is discarded, so
    // callers never see a failure.
    val content = newClipContentFromHtml(html.orEmpty()) ?: return
    setClipContent(context, content)
}

suspend fun ClipboardManager.copyHtmlTextV(context: Context, html: String?) {
    // Same steps as copyHtmlText.
    val content = newClipContentFromHtml(html.orEmpty()) ?: return
    setClipContent(context, content)
}

suspend fun ClipboardManager.copyClipItems(context: Context, entries: List<ClipEntry>): Result<Unit> {
    // All entries go into a single ClipItem, stamped with the current wall-clock time.
    val content = ClipContent(
        listOf(ClipItem(entries)),
        System.currentTimeMillis(),
        0L,
        null,
        null,
        null,
    )
    return setClipContent(context, content)
}

suspend fun ClipboardManager.copyClipEntry(context: Context, entry: ClipEntry): Result<Unit> {
    return copyClipItems(context, listOf(entry))
}

suspend fun ClipboardManager.copyHistoryItem(
    context: Context,
    historyItem: ClipHistoryItem,
    sourceClip: Clip,
    prefersPlainText: Boolean,
): Result<Unit> {
    return copyPreviewedItems(
        context = context,
        previewItems = historyItem.previews,
        sourceClip = sourceClip,
        prefersPlainText = prefersPlainText,
    )
}

// Copies a single matching entry when the first preview allows it, otherwise the whole clip.
suspend fun ClipboardManager.copyPreviewedItems(
    context: Context,
    previewItems: List<ClipPreviewItem>,
    sourceClip: Clip,
    prefersPlainText: Boolean,
): Result<Unit> {
    // Only the first preview decides. For text-like kinds the preferred plain-text entry is
    // chosen, but only when prefersPlainText is true. For image or video it is the first entry of
    // the first item whose descriptor conforms to image or video. An empty list, any other kind or
    // no matching entry gives null.
    val entry = previewItems.firstOrNull()?.let { preview ->
        when (preview) {
            is ClipPreviewItem.PlainText,
            is ClipPreviewItem.RichText,
            is ClipPreviewItem.Url,
            is ClipPreviewItem.Color,
            is ClipPreviewItem.Code -> getPreferredPlainTextEntry(sourceClip.content)?.takeIf { prefersPlainText }

            is ClipPreviewItem.Image,
            is ClipPreviewItem.Video -> sourceClip.content.items
                .firstOrNull()
                ?.entries
                ?.firstOrNull { candidate ->
                    isConformsToImage(ClipDescriptors.of(candidate)) ||
                        isConformsToVideo(ClipDescriptors.of(candidate))
                }

            else -> null
        }
    }

    // Example: an Image preview over a clip whose first item holds a text entry and an image entry
    // copies just the image entry. A PlainText preview with prefersPlainText false copies the
    // whole clip.
    return if (entry != null) {
        copyClipEntry(context, entry)
    } else {
        setClipContent(context, sourceClip.content)
    }
}

suspend fun ClipboardManager.copyPreviewItemIfSupported(
    context: Context,
    previewItem: ClipPreviewItem,
): Boolean {
    val clipData = ClipPreviewExtKt.getClipData(previewItem) ?: return false
    // Returns false when the preview has no clip data or its storage yields no text.
    val text = clipData.storage.readText() ?: return false

    // Text and plain text other than HTML are copied as plain text; HTML takes the path below.
    if ((isConformsToText(clipData.descriptor) && !isHtml(clipData.descriptor)) || isConformsToPlainText(clipData.descriptor)) {
        // The outcome of the copy is not checked, so true means the copy was started.
        WordPickerBinder.copyPlainTextToClipboard(this, context, text)
        return true
    }

    if (isHtml(clipData.descriptor)) {
        copyHtmlText(context, text)
        return true
    }

    // Descriptors that are neither text nor HTML are not handled here.
    return false
}
