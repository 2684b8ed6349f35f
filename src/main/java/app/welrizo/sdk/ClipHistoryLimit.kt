package app.welrizo.sdk

data class ClipHistoryLimit(@get:JvmName("getMaxItems_pVg5ArA") var maxItems: UInt) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(maxItems: Int, marker: Void?) :
        this(maxItems.toUInt())

    /**
     * An empty companion lets extension functions be declared as ClipHistoryLimit.name().
     */
    companion object
}
