package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** A camera's static characteristics, read by key; getCharacteristic is the same read. */
public interface CameraProperties {
    Object get(CameraCharacteristics.Key key);

    default Object getCharacteristic(CameraCharacteristics.Key key) {
        return get(key);
    }
}
