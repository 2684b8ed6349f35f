package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * A camera being opened (camera2-pipe's AndroidCameraState): [state] moves from not opened to
 * open, closing or closed; [close] closes it.
 */
interface CameraStateHandler {
    val state: StateFlow<Feature>

    fun close()
}

/** The states ActionSuspendLambda case 13 waits through, under the names it uses. */
typealias CameraPendingState = EmptyExtension
typealias CameraOpenState = CameraStateOpen
