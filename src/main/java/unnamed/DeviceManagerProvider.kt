package unnamed

import app.welrizo.sdk.ActivityRecorder
import app.welrizo.sdk.DeviceManager

/**
 * Access to the core's activity recorder and device manager, both created once at startup and
 * held by [AppGlobals].
 */
object DeviceManagerProvider {

    /** The activity recorder that sync, capture and use events are recorded into. */
    @JvmStatic
    fun get(): ActivityRecorder = AppGlobals.activityRecorder

    @JvmStatic
    fun getDeviceManager(): DeviceManager = AppGlobals.deviceManager

    @JvmStatic
    fun deviceManager(): DeviceManager = AppGlobals.deviceManager
}
