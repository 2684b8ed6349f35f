package app.welrizo.sdk

enum class ClipSearchField {
    ALIAS,
    TITLE;

    companion object
}
