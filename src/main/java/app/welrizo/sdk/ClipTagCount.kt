package app.welrizo.sdk

data class ClipTagCount(
    var tag: String,
    @get:JvmName("getCount_s_VKNKU") var count: ULong,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(tag: String, count: Long, marker: Void?) :
        this(tag, count.toULong())

    /**
     * An empty companion object still lets extension functions attach here.
     */
    companion object
}
