/*
 * Pairs a clip device with its connectivity status, which may be null.
 */
package app.welrizo.v1.bean

import app.welrizo.clipboard.ClipDevice
import app.welrizo.sdk.DeviceConnectivityStatus

data class PairedDeviceConnectivity(
    val clipDevice: ClipDevice,
    val connectivity: DeviceConnectivityStatus?,
)
