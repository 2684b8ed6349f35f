package app.welrizo.sdk

/**
 * Looks up the network endpoints a device can be reached at.
 */
interface DeviceEndpointProvider {
    suspend fun getDeviceEndpoints(deviceId: String): DeviceEndpointRead

    companion object
}
