/*
 * Describes one device by name, model, OS, type, and an optional screen size.
 */
package app.welrizo.sdk

/**
 * 设备信息。
 */
public data class Device(
    public var name: String,
    public var model: String,
    public var os: String,
    public var osVersion: String,
    public var type: DeviceType,
    public var screenSize: ScreenSize?,
) {
    public companion object
}
