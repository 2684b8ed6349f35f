/*
 * Value holder for an opened camera device, with equality, hashing and text all taken from the
 * wrapped device object.
 */
package unnamed;

public final class CameraStateOpen extends Feature {
    public final Object cameraDevice;

    public CameraStateOpen(Object cameraDevice) {
        this.cameraDevice = cameraDevice;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CameraStateOpen) {
                CameraStateOpen cameraStateOpen = (CameraStateOpen) obj;
                // A null device makes equals and hashCode throw NullPointerException, so the
                // constructor argument must be non-null.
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
