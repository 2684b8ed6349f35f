package app.welrizo.sdk

/** The text a text-bearing preview holds (plain, rich or code), or null for other previews. */
val ClipPreviewItem.textContent: String?
    get() = when (this) {
        is ClipPreviewItem.PlainText -> inner.value
        is ClipPreviewItem.RichText -> inner.value
        is ClipPreviewItem.Code -> inner.value
        else -> null
    }

/** The text shown for a preview that holds no text of its own: a link shows its address. */
val ClipPreviewItem.previewText: String?
    get() = when (this) {
        is ClipPreviewItem.Url -> inner.url
        else -> null
    }
