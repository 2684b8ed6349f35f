package app.welrizo.sdk

enum class ClipKind {
    CLIP,
    DOC,
    TEMPLATE;

    companion object
}
