package app.welrizo.sdk

/**
 * Resource cap for the active-sends set.
 *
 * @property maxDevices Maximum number of simultaneous in-flight sends.
 */
public data class NearbySyncLimit(
    @get:JvmName("getMaxDevices_pVg5ArA") var maxDevices: UInt,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(maxDevices: Int, marker: Void?) :
        this(maxDevices.toUInt())

    /**
     * Kept empty so extensions can be declared on NearbySyncLimit.Companion.
     */
    public companion object
}
