package app.welrizo.sdk

/**
 * UInt dimensions rule out negative sizes, but zero is still allowed.
 */
public data class ScreenSize(
    public @get:JvmName("getWidth_pVg5ArA") var width: UInt,
    public @get:JvmName("getHeight_pVg5ArA") var height: UInt,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(width: Int, height: Int, marker: Void?) :
        this(width.toUInt(), height.toUInt())

    public companion object
}
