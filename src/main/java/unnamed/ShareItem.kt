package unnamed

import android.net.Uri

/** One thing to share: text (with its HTML when it has some) or a content URI, with its MIME type. */
data class ShareItem(
    val type: String,
    val text: String? = null,
    val htmlText: String? = null,
    val uri: Uri? = null,
) {
    val mimeType: String get() = type
    val html: String? get() = htmlText
}
