package app.welrizo.sdk

/**
 * UInt dimensions rule out negative sizes, but zero is still allowed.
 */
public data class ScreenSize(
    public var width: UInt,
    public var height: UInt,
) {
    public companion object
}
