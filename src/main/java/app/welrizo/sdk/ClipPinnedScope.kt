package app.welrizo.sdk

enum class ClipPinnedScope {
    ALL,
    PINNED_ONLY,
    UNPINNED_ONLY;

    companion object
}
