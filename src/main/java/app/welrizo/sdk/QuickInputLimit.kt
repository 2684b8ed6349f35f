package app.welrizo.sdk

/**
 * UInt rules out negatives but allows zero; maxItems is var, so equality changes after mutation.
 */
data class QuickInputLimit(
    @get:JvmName("getMaxItems_pVg5ArA") var maxItems: UInt,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(maxItems: Int, marker: Void?) :
        this(maxItems.toUInt())

    companion object
}
