package unnamed;

/** Names of camera error codes (camera2-pipe's CameraError); DEFAULT is its companion instance. */
public final class CameraErrors {
    public static final CameraErrors DEFAULT = new CameraErrors();

    private static final String[] NAMES = {
            "ERROR_UNDETERMINED", "ERROR_CAMERA_IN_USE", "ERROR_CAMERA_LIMIT_EXCEEDED", "ERROR_CAMERA_DISABLED",
            "ERROR_CAMERA_DEVICE", "ERROR_CAMERA_SERVICE", "ERROR_CAMERA_DISCONNECTED",
            "ERROR_ILLEGAL_ARGUMENT_EXCEPTION", "ERROR_SECURITY_EXCEPTION", "ERROR_GRAPH_CONFIG",
            "ERROR_DO_NOT_DISTURB_ENABLED", "ERROR_UNKNOWN_EXCEPTION", "ERROR_CAMERA_OPENER",
            "ERROR_CAMERA_OPEN_TIMEOUT"};

    private CameraErrors() {
    }

    public static String describe(int cameraError) {
        String name = cameraError >= 0 && cameraError < NAMES.length ? NAMES[cameraError] : "ERROR_UNKNOWN";
        return "CameraError(" + name + ")";
    }
}
