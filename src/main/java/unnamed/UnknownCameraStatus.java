/*
 * Singleton CameraStatus whose toString returns "UnknownCameraStatus".
 */
package unnamed;

import androidx.camera.camera2.pipe.internal.CameraStatusMonitor;

public final class UnknownCameraStatus extends CameraStatusMonitor.CameraStatus {
    public static final UnknownCameraStatus INSTANCE = new UnknownCameraStatus();

    public final String toString() {
        return "UnknownCameraStatus";
    }
}
