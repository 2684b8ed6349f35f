package app.octo.core_preview.activity

/** The kind of preview page a file's content (MIME) type gets. */
enum class ContentType {
    IMAGE,
    TEXT,
    OTHER;

    companion object {
        fun of(contentType: String): ContentType = when {
            contentType.startsWith("image/") -> IMAGE
            contentType.startsWith("text/") -> TEXT
            else -> OTHER
        }
    }
}
