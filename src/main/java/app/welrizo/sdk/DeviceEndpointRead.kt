/*
 * An endpoint read gives either a complete IpEndpoint list or a singleton meaning temporarily
 * unavailable.
 */
package app.welrizo.sdk

public sealed class DeviceEndpointRead {
    public data class Complete(
        val endpoints: List<IpEndpoint>,
    ) : DeviceEndpointRead() {
        public companion object
    }

    public object TemporarilyUnavailable : DeviceEndpointRead()

    public companion object
}
