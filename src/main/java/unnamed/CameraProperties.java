package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** A camera's static characteristics, read by key. */
public interface CameraProperties {
    Object get(CameraCharacteristics.Key key);
}
