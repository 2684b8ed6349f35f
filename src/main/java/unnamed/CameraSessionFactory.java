/*
 * Creates a capture session from a camera2 SessionConfiguration and returns a WorkLogger, or
 * throws CameraAccessException.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.params.SessionConfiguration;

public interface CameraSessionFactory {
    WorkLogger createCaptureSession(SessionConfiguration config) throws CameraAccessException;
}
