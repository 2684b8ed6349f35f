package unnamed;

/**
 * A camera's state, as camera2-pipe keeps it (its own CameraState is internal to the library):
 * not yet opened (EmptyExtension), open, closing with an error (CameraErrorState) or closed.
 */
public abstract sealed class Feature permits EmptyExtension, CameraStateOpen, CameraErrorState, CameraClosedState {
}
