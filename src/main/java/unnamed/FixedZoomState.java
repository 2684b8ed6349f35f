/*
 * Zoom provider for a camera without zoom: the range is fixed at 1.0 to 1.0. Apply and reset only
 * null-check the control and return a result holding Unit.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.List;
import kotlin.Unit;

public final class FixedZoomState implements FloatProvider {
    /**
     * One-element list containing only the sensor active-array-size key.
     */
    public static final List SUPPORTED_CHARACTERISTICS = CollectionUtilsKt.singletonList(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);

    @Override
    public final float minZoomRatio() {
        return 1.0f;
    }

    @Override
    public final float maxZoomRatio() {
        return 1.0f;
    }

    @Override
    public final ResultProvider applyZoom(CameraRequestControl control) {
        control.getClass();
        return ResultFactory.of(Unit.INSTANCE);
    }

    @Override
    public final ResultProvider resetZoom(CameraRequestControl control) {
        control.getClass();
        return ResultFactory.of(Unit.INSTANCE);
    }
}
