package app.welrizo.sdk

enum class ClipboardFormat {
    PLAIN_TEXT;

    companion object
}
