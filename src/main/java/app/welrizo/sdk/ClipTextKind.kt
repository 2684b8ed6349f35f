package app.welrizo.sdk

enum class ClipTextKind {
    PLAIN,
    MARKDOWN,
    CODE;

    companion object
}
