package app.welrizo.sdk

/**
 * Resource cap for the active-sends set.
 *
 * @property maxDevices Maximum number of simultaneous in-flight sends.
 */
public data class NearbySyncLimit(
    var maxDevices: UInt,
) {
    /**
     * Kept empty so extensions can be declared on NearbySyncLimit.Companion.
     */
    public companion object
}
