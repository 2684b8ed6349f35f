@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.camera.camera2.pipe.CameraId
import androidx.camera.camera2.pipe.compat.RequestCloseById
import androidx.camera.camera2.pipe.compat.RequestOpen

/**
 * camera2-pipe's camera requests keep their ids as CameraId value classes, whose members get
 * mangled JVM names that Java source can't call; the prune branch of ActionDispatcher reaches
 * them through here (box hands back the boxed CameraId, as the id sets hold it).
 */
object CameraRequestIds {
    @JvmStatic
    fun cameraId(request: Any): String = (request as RequestOpen).virtualCamera.cameraId.value

    @JvmStatic
    fun activeCameraId(request: Any): String = (request as RequestCloseById).activeCameraId.value

    @JvmStatic
    fun box(id: String): Any = CameraId(id)

    @JvmStatic
    fun disconnect(request: Any) = (request as RequestOpen).virtualCamera.disconnect(null)
}
