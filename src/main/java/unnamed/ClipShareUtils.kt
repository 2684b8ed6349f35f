/*
 * Turns clipboard history items and clip content into share actions: sharing a preview's media,
 * opening a preview's link, or building an ACTION_SEND_MULTIPLE intent aimed at a given activity.
 * resolvePreviewContent drives the intent path. selectContentForPreview may narrow the clip to one
 * entry, collectAttachments turns each entry into a ShareItem holding text or a URI, and the first
 * attachment sets the intent type. Images go through ShareUtils.prepareShareUri, and a changed URI
 * is labelled image/png. Entries that yield no URI or text are dropped.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html

import app.welrizo.clipboard.Clip
import app.welrizo.clipboard.ClipContent
import app.welrizo.clipboard.ClipEntry
import app.welrizo.clipboard.ClipItem
import app.welrizo.clipboard.isConformsToImage
import app.welrizo.clipboard.isConformsToPlainText
import app.welrizo.clipboard.isConformsToText
import app.welrizo.clipboard.isConformsToVideo
import app.welrizo.clipboard.preferredPlainTextEntry
import app.welrizo.sdk.ClipHistoryItem
import app.welrizo.sdk.ClipPreviewItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shares the media behind an image, video or files preview. Other preview types are ignored.
 */
suspend fun shareMediaPreview(
    context: Context,
    item: ClipPreviewItem,
    sliderSkipImagePicker: Boolean,
) {
    when (item) {
        is ClipPreviewItem.Image -> {
            // Returns without sharing when the stored image has no URI.
            val uri = item.inner.data.storage.getUri(context) ?: return
            val descriptor = item.inner.data.descriptor
            val processedUri = ShareUtils.prepareShareUri(context, uri, descriptor)
            val mime = if (processedUri != uri) "image/png" else descriptor.mimeType ?: "image/*"
            ShareUtils.shareImage(context, processedUri, mime, sliderSkipImagePicker)
        }

        is ClipPreviewItem.Video -> {
            val uri = item.inner.storage.getUri(context) ?: return
            val mime = item.inner.descriptor.mimeType ?: "video/*"
            // Videos also go through shareImage, with their own MIME type and without the
            // prepareShareUri step.
            ShareUtils.shareImage(context, uri, mime, sliderSkipImagePicker)
        }

        is ClipPreviewItem.Files -> {
            // Files lacking a file reference, a path or a provider URI are dropped, so the list
            // can be shorter than the preview's files, or empty.
            val uris = item.inner.mapNotNull { file ->
                file.asset.asFileRef()?.path?.let { path ->
                    getUriForPath(context, path.toProviderPath())
                }
            }
            ShareUtils.shareFiles(context, uris, sliderSkipImagePicker)
        }

        else -> {}
    }
}

fun openUrlPreview(context: Context, item: ClipHistoryItem) {
    // Does nothing unless the first preview is a URL that is not an email address.
    val urlPreview = item.firstPreview() as? ClipPreviewItem.Url ?: return
    if (urlPreview.inner.isEmail) return
    ShareUtils.openUrl(context, urlPreview.inner.url)
}

suspend fun collectAttachments(
    context: Context,
    content: ClipContent,
): List<ShareItem> {
    val attachments = mutableListOf<ShareItem>()
    // Entries of all items are flattened in order, so attachments follow item order, then entry
    // order within each item.
    val entries = mutableListOf<ClipEntry>()
    for (item in content.items) {
        entries.addAll(item.entries)
    }
    for (entry in entries) {
        when (entry) {
            is ClipEntry.Data -> {
                // Empty data entries are skipped.
                if (entry.inner.storage.byteSize > 0u) {
                    val descriptor = entry.inner.descriptor
                    // HTML is checked first, so an HTML entry yields one attachment with both the
                    // rendered text and the original markup, and never reaches the text or URI
                    // branches.
                    if (descriptor.isHtml) {
                        val text = entry.inner.storage.readAsText()
                        if (!text.isNullOrEmpty()) {
                            // The rendered Spanned is reduced to its visible text, e.g. <b>Hi</b>
                            // becomes Hi.
                            val displayText = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString()
                            attachments.add(
                                ShareItem(
                                    type = "text/html",
                                    text = displayText,
                                    htmlText = text,
                                )
                            )
                        }
                        // An HTML entry with null or empty text adds nothing, and continue still
                        // skips the later branches.
                        continue
                    }
                    // Text entries are shared inline rather than by URI, with their own MIME type
                    // or text/plain.
                    if (descriptor.isConformsToPlainText || descriptor.isConformsToText) {
                        val text = entry.inner.storage.readAsText()
                        if (!text.isNullOrEmpty()) {
                            val mime = descriptor.mimeType ?: "text/plain"
                            attachments.add(
                                ShareItem(
                                    type = mime,
                                    text = text,
                                )
                            )
                        }
                        continue
                    }
                    // Non-text data that has no URI is skipped.
                    val uri = entry.inner.storage.getUri(context) ?: continue
                    if (descriptor.isConformsToImage) {
                        val processedUri = ShareUtils.prepareShareUri(context, uri, descriptor)
                        val mime =
                            if (processedUri != uri) "image/png"
                            else descriptor.mimeType ?: "image/*"
                        attachments.add(
                            ShareItem(
                                type = mime,
                                uri = processedUri,
                            )
                        )
                    } else {
                        // Other data is shared by URI, with a generic binary type when no MIME
                        // type is known.
                        val mime = descriptor.mimeType ?: "application/octet-stream"
                        attachments.add(
                            ShareItem(
                                type = mime,
                                uri = uri,
                            )
                        )
                    }
                }
            }

            is ClipEntry.File -> {
                val fileRef = entry.inner.asset.asFileRef()
                val filePath = fileRef?.path
                // A file entry needs a file reference with a path, a provider path and a provider
                // URI; failing any step skips it.
                if (fileRef != null && filePath != null) {
                    val resolvedPath = filePath.toProviderPath() ?: continue
                    val uri = getUriForPath(context, resolvedPath) ?: continue
                    val mime = entry.inner.descriptor.mimeType ?: "application/octet-stream"
                    attachments.add(ShareItem(type = mime, uri = uri))
                }
            }
        }
    }
    return attachments
}

/**
 * Picks the content to share for a history item: a single plain-text entry for text-like previews,
 * or a single image/video entry for media previews, when the flags allow it. Otherwise the whole
 * clip content is returned.
 */
fun selectContentForPreview(
    item: ClipHistoryItem,
    clip: Clip,
    useCopyWithFormatting: Boolean,
    useCopySegmentOrItem: Boolean,
): ClipContent {
    // With no previews, the whole clip is shared unchanged.
    val preview = item.previews.firstOrNull() ?: return clip.content
    when (preview) {
        is ClipPreviewItem.PlainText, is ClipPreviewItem.RichText, is ClipPreviewItem.Url,
        is ClipPreviewItem.Color,
            -> {
            // Falls back to the full content when there is no preferred plain-text entry.
            val content = clip.content.preferredPlainTextEntry ?: return clip.content
            // Either flag narrows the share to that single entry, wrapped in a new ClipContent
            // stamped with the current time and with the other arguments left at zero or null.
            if (useCopyWithFormatting || useCopySegmentOrItem) {
                return ClipContent(
                    listOf(ClipItem(listOf(content))),
                    System.currentTimeMillis(),
                    0L,
                    null,
                    null,
                    null,
                )
            }
            return clip.content
        }

        is ClipPreviewItem.Image, is ClipPreviewItem.Video -> {
            // Only the first item's entries are searched, for the first image or video entry.
            val attachment = clip.content.items.firstOrNull()?.entries
                ?.firstOrNull {
                    it.descriptor.isConformsToImage || it.descriptor.isConformsToVideo
                }
            // Unlike the text branch, only useCopySegmentOrItem narrows media;
            // useCopyWithFormatting has no effect here.
            if (attachment != null && useCopySegmentOrItem) {
                return ClipContent(
                    listOf(ClipItem(listOf(attachment))),
                    System.currentTimeMillis(),
                    0L,
                    null,
                    null,
                    null,
                )
            }
            return clip.content
        }

        else -> return clip.content
    }
}

suspend fun resolvePreviewContent(
    context: Context,
    item: ClipHistoryItem,
    clip: Clip,
    itemCallingActivity: ComponentName,
    useCopyWithFormatting: Boolean,
    useCopySegmentOrItem: Boolean,
) = withContext(Dispatchers.IO) {
    runCatching {
        val content = selectContentForPreview(
            item,
            clip,
            useCopyWithFormatting,
            useCopySegmentOrItem,
        )
        val attachments = collectAttachments(context, content)
        // Only URI attachments go into EXTRA_STREAM; text-only attachments reach the intent
        // through EXTRA_TEXT.
        val uris = attachments.mapNotNullTo(ArrayList<Uri>()) { it.uri }
        Intent(Intent.ACTION_SEND_MULTIPLE).apply {
            component = itemCallingActivity
            type = attachments.firstOrNull()?.type ?: "*/*"
            // Only the first attachment with text fills EXTRA_TEXT; for HTML that is the rendered
            // text, not the markup.
            attachments.firstNotNullOfOrNull { it.text }?.let { putExtra(Intent.EXTRA_TEXT, it) }
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            // Lets the target activity read the content URIs placed in EXTRA_STREAM.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }
}
