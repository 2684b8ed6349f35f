package unnamed;

public final class UnknownCameraStatus extends CameraState {
    public static final UnknownCameraStatus INSTANCE = new UnknownCameraStatus();

    public final String toString() {
        return "UnknownCameraStatus";
    }
}
