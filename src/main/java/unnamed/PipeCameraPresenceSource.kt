package unnamed

import android.hardware.camera2.CameraManager

/**
 * The camera copy's presence source: [cameraManager] lists the cameras, and [updateState]
 * publishes a refreshed list (or, on failure, a null list with the error) to its observers.
 */
abstract class PipeCameraPresenceSource(@JvmField val cameraManager: CameraManager) {
    abstract fun updateState(cameras: List<*>?, error: Throwable?)
}
