package unnamed

import androidx.camera.camera2.pipe.CameraGraph
import androidx.camera.camera2.pipe.Result3A
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import javax.inject.Provider

/**
 * The torch side of the camera's request control (CameraX on camera-pipe): the graph whose session
 * turns the torch on, and the result given when no session could be had.
 */
interface TorchRequestControl {
    val graphProvider: Provider<CameraGraph>

    companion object {
        @JvmField
        val TORCH_FAILED: Deferred<Result3A> = CompletableDeferred(Result3A(Result3A.Status.SUBMIT_FAILED))
    }
}
