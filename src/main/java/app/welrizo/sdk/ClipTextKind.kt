package app.welrizo.sdk

enum class ClipTextKind {
    PLAIN;

    companion object
}
