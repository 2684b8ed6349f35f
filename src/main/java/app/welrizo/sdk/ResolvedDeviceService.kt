/*
 * Groups a device's id and display name with its resolved endpoints.
 */
package app.welrizo.sdk

public data class ResolvedDeviceService (
    public var deviceId: String,
    public var displayName: String,
    public var endpoints: List<ResolvedDeviceEndpoint>,
)
