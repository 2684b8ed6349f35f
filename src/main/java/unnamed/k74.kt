package unnamed

import android.hardware.camera2.CameraManager

/**
 * The camera copy's presence source: [k0] lists the cameras, and [e] publishes a refreshed list
 * (or, on failure, a null list with the error) to its observers.
 */
abstract class k74(@JvmField val k0: CameraManager) {
    abstract fun e(cameras: List<*>?, error: Throwable?)
}
