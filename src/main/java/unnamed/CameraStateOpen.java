package unnamed;

public final class CameraStateOpen extends fe0 {
    public final ub0 cameraDevice;

    public CameraStateOpen(ub0 cameraDevice) {
        this.cameraDevice = cameraDevice;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CameraStateOpen) {
                CameraStateOpen cameraStateOpen = (CameraStateOpen) obj;
                if (this.cameraDevice.equals(cameraStateOpen.cameraDevice)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.cameraDevice.hashCode();
    }

    public final String toString() {
        return "CameraStateOpen(cameraDevice=" + this.cameraDevice + ")";
    }
}
