package unnamed;

/** Formats a camera id the way camera2-pipe prints its CameraId. */
public final class Cyan3Model {
    private Cyan3Model() {
    }

    public static String format(String cameraId) {
        return "CameraId-" + cameraId;
    }
}
