package app.welrizo.sdk

data class ClipTagCount(
    var tag: String,
    var count: ULong,
) {
    /**
     * An empty companion object still lets extension functions attach here.
     */
    companion object
}
