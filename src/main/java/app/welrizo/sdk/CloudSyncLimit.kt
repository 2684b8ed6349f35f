package app.welrizo.sdk

/**
 * maxItems is a UInt, so a negative limit cannot be expressed.
 */
data class CloudSyncLimit(
    @get:JvmName("getMaxItems_pVg5ArA") var maxItems: UInt
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(maxItems: Int, marker: Void?) :
        this(maxItems.toUInt())

    companion object
}
