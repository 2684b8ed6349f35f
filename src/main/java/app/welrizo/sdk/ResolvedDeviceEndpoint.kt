/*
 * Holds one IP endpoint together with its list of endpoint sources.
 */
package app.welrizo.sdk

public data class ResolvedDeviceEndpoint (
    public var endpoint: IpEndpoint,
    public var sources: List<DeviceEndpointSource>,
)
